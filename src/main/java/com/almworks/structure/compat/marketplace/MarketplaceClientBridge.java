/*
 * Declares whether an update exists for a plugin key and version on a Jira build.
 */
package com.almworks.structure.compat.marketplace;

import com.atlassian.marketplace.client.MpacException;

public interface MarketplaceClientBridge {
  boolean isPluginUpdateAvailable(String pluginKey, String pluginVersion, int jiraBuildNumber) throws MpacException;
}
