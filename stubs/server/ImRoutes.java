package server;

/** The IM cloud the chat SDK stand-in talks to: users, contacts, invitations, groups, messages. */
class ImRoutes {

	static void register() {
	}
}
