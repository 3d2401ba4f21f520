/*
 * Spawn egg for GolemeraModEntities.EXTERMINATORGOLEM; it uses the default variant of -1, so none
 * is applied.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class ExterminatoreggItem extends GolemeggItem {
    public ExterminatoreggItem() {
        super(GolemeraModEntities.EXTERMINATORGOLEM);
    }
}
