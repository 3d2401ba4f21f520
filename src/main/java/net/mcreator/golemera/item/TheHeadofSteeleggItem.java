package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class TheHeadofSteeleggItem extends GolemeggItem {
    public TheHeadofSteeleggItem() {
        super(GolemeraModEntities.THEHEADOFSTEEL);
    }
}
