package server;

/** The member's home tab: homepage, notices, activities, entry, today's classes, ratings, timetable, appointments. */
class MemberRoutes {

	static void register() {
	}
}
