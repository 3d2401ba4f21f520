/*
 * Spawn egg for GolemeraModEntities.GARGOYLE that sets variant 3 on each gargoyle it spawns.
 */
package net.mcreator.golemera.item;

import net.mcreator.golemera.init.GolemeraModEntities;

public class GargoylegoldeneggItem extends GolemeggItem {
    public GargoylegoldeneggItem() {
        super(GolemeraModEntities.GARGOYLE, 3);
    }
}
