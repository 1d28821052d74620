package server;

/** Finding friends for the chat screens. */
class FriendRoutes {

	static void register() {
	}
}
