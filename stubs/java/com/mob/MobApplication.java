// Stand-in for MobSDK (com.mob.MobApplication): the Application base class the SDK has apps extend; nothing to set up here.
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
