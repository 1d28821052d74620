package moudle.common;

/**
 * Both overrides have empty bodies, so this callback changes nothing in MessageDetailActivity.
 */
class MessageDetailCallback extends
		com.b.a.d.a.d_2<String> {
	final MessageDetailActivity activity;
	
	MessageDetailCallback(final MessageDetailActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void a(final com.b.a.c.b_2 t,
			final String strMsg) {
	}
	
	@Override
	public void a(
			final com.b.a.d.h<String> responseInfo) {
	}
}
