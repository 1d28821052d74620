package server;

/** Tasks, internal messages and the message center. */
class TaskRoutes {

	static void register() {
	}
}
