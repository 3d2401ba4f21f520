package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class StonegolemeggItem extends GolemeggItem {
    public StonegolemeggItem() {
        super(GolemeraModEntities.STONEGOLEM);
    }
}
