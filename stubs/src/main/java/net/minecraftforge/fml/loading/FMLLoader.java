// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.fml.loading;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public class FMLLoader {
    private static final LoadingModList MODS = new LoadingModList();

    public static LoadingModList getLoadingModList() { return MODS; }

    public static class LoadingModList {
        private final List<ModInfo> mods = new ArrayList<>();

        public List<ModInfo> getMods() { return mods; }
    }
}
