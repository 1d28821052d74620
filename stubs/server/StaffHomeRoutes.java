package server;

/** The staff home tab, manager menus, ranking and business statistics. */
class StaffHomeRoutes {

	static void register() {
	}
}
