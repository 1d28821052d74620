package server;

/** Sales: customers, maintenance, recycle bin, transactions and charts. */
class SaleRoutes {

	static void register() {
	}
}
