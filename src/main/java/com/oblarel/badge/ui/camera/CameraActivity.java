/*
 * A concrete activity that adds nothing; all behavior is inherited from CameraBridgeActivity.
 */
package com.oblarel.badge.ui.camera;

public final class CameraActivity extends CameraBridgeActivity {
}
