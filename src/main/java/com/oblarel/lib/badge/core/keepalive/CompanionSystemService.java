package com.oblarel.lib.badge.core.keepalive;

import unnamed.BadgeNotificationService;

/**
 * The standby service BadgeServiceLifecycle starts on HONOR phones (notification id 213); the
 * foreground notification and the repository link are BadgeNotificationService's.
 */
public final class CompanionSystemService extends BadgeNotificationService {
}
