package com.oblarel.badge.service;

import unnamed.BadgeNotificationService;

/**
 * The standby service BadgeNotificationService names first (notification id 212); the foreground
 * notification and the repository link are BadgeNotificationService's. It runs only while the
 * standby monitor (BadgeServiceLifecycle) selects it, as the other standby services do.
 */
public final class AppTaskWatcherService extends BadgeNotificationService {
}
