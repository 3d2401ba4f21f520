package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class NovagolemeggItem extends GolemeggItem {
    public NovagolemeggItem() {
        super(GolemeraModEntities.NOVAGOLEM);
    }
}
