/*
 * Holds the mod id, the display name and an SLF4J logger named after that name.
 */
package com.melviro;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "botjumping";
    public static final String MOD_NAME = "botjumping";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
