package server;

/** Attendance, staff settings, feedback, app update. */
class StaffRoutes {

	static void register() {
	}
}
