package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class ObsidiangolemeggItem extends GolemeggItem {
    public ObsidiangolemeggItem() {
        super(GolemeraModEntities.OBSIDIANGOLEM);
    }
}
