/*
 * Registers the mod's common entry point and shared logger; on initialization it only writes a
 * single log line.
 */
package fenlalix.legacyzoom;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegacyZoom implements ModInitializer {

    public static final String MOD_ID = "legacyzoom";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("LegacyZoom initialized");
    }
}
