package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class SpectritegolemeggItem extends GolemeggItem {
    public SpectritegolemeggItem() {
        super(GolemeraModEntities.SPECTRITEGOLEM);
    }
}
