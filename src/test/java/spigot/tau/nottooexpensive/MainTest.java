/*
 * Starts Main as if ItemNBTAPI were enabled, then checks the anvil costs and RepairCost tag it
 * leaves on three events, and its tab completion.
 */
package spigot.tau.nottooexpensive;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.junit.Test;

public class MainTest {
	String anvil(int repairCost) throws Exception {
		// Level 0 and tag 70; each expected line shows the tag cut to 39.
		PrepareAnvilEvent e = new PrepareAnvilEvent(repairCost, 0, 70);
		Bukkit.getPluginManager().callEvent(e);
		return e + "\n";
	}

	@Test
	public void jobs() throws Exception {
		Bukkit.getPluginManager().enabled.add("ItemNBTAPI");
		Main main = new Main();
		main.onEnable();
		assertEquals("cost 30 maximum 1000 shown null tag 39\ncost 39 maximum 1000 shown 39 tag 39\ncost 40 maximum 0 shown 40 tag 39\n", anvil(30) + anvil(55) + anvil(1001));
		assertEquals("[reload]", "" + main.onTabComplete(null, null, null, new String[] {"rE"}));
	}
}
