package server;

/** Fitness tests, sport data, weights, photos, ranking and PK challenges. */
class SportRoutes {

	static void register() {
	}
}
