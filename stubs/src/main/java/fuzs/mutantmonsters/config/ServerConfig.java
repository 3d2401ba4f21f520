// Stand-in for the one Mutant Monsters class that MutantMonstersCompat reaches (by reflection); that mod is not served here.
package fuzs.mutantmonsters.config;

import java.util.ArrayList;
import java.util.List;

/** Mutant Monsters' server config: the raw "entity,mutant" conversion entries, and how often it was re-read. */
public class ServerConfig {
    public static final ServerConfig INSTANCE = new ServerConfig();
    public final List<String> mutantXConversionsRaw = new ArrayList<>(List.of("minecraft:iron_golem,mutantmonsters:mutant_iron_golem"));
    public int reloads;

    public void afterConfigReload() { reloads++; }
}
