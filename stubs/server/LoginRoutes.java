package server;

/** The login endpoints. */
class LoginRoutes {

	static void register() {
	}
}
