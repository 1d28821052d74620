package server;

/** The member's account: club choice, first-login profile, the Me tab. */
class MemberAccountRoutes {

	static void register() {
	}
}
