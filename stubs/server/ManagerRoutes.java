package server;

/** Manager records: tours, staff maintenance, club and coach sales, ledger, data comparison. */
class ManagerRoutes {

	static void register() {
	}
}
