/*
 * execute sets three local coordinates to zero and returns, so calling it changes no state.
 */
package net.mcreator.golemera.procedures;

public class ArsenalgolemtickProcedure {
	public static void execute() {
		double x = 0;
		double y = 0;
		double z = 0;
	}
}
