// Marketplace client stand-in.
package com.atlassian.marketplace.client;

public class MpacException extends Exception {
}
