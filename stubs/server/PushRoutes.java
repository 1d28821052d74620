package server;

/** The push cloud the push stand-in polls: what is queued for each logged-in user. */
class PushRoutes {

	static void register() {
	}
}
