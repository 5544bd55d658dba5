// Bukkit API stand-in.
package org.bukkit.util;

// Nothing is drawn here, so the angles are not kept.
public class EulerAngle {
	public EulerAngle(double x, double y, double z) {}
}
