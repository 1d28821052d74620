/* Stand-in for Baidu Frontia (com.baidu.frontia), which no registry serves: the application class its apps extend. */
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
