package com.oblarel.core.companion.legcy;

import unnamed.BadgeNotificationService;

/**
 * The standby service BadgeServiceLifecycle starts on other phones (notification id 214); the
 * foreground notification and the repository link are BadgeNotificationService's.
 */
public final class LegacyBleScanService extends BadgeNotificationService {
}
