package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class VanguardgolemeggItem extends GolemeggItem {
    public VanguardgolemeggItem() {
        super(GolemeraModEntities.VANGUARDGOLEM);
    }
}
