package server;

/** Coaches: pay, lessons, member care and sales records. */
class CoachRoutes {

	static void register() {
	}
}
