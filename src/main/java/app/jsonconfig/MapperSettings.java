/*
 * Concrete final Jackson ConfigOverride subclass that adds no fields or behaviour.
 */
package app.jsonconfig;

import com.fasterxml.jackson.databind.cfg.ConfigOverride;

public final class MapperSettings extends ConfigOverride {
}
