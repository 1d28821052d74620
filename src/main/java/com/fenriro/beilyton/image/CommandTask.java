package com.fenriro.beilyton.image;

/**
 * Runs cache commands in the background.
 */
public class CommandTask extends AsyncTask<Object, Void, Void> {
    final ImageWorker loader;

    protected CommandTask(ImageWorker imageWorker) {
		super();
		loader = imageWorker;
		
	}

	@Override
	protected Void doInBackground(Object... params) {

		return runCommand(params);
	}
	

	protected Void runCommand(Object... data) {
		// data[0] must be an Integer command id. An empty array or any other type throws.
		int cmdId = (Integer) data[0];
		switch (cmdId) {
		//command 0: clear the cache data 
		case 0:
			// Case 0 falls through to default, which only breaks.
			loader.clearCache();
		default:
			break;
		}
		return null;
	}

}
