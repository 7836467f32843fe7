// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.HashMap;

public class ItemStack extends HashMap<String, Integer> {
}
