// Stand-in for FML's Mod annotation (Forge for Minecraft 1.7.10). Not shipped in the mod's jar.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
    /**
     * Unlike FML's Mod, this stub declares only modid, name and version.
     */
    String modid();

    String name() default "";

    String version() default "";

    /** Marks a method that the loader calls with a life-cycle event. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface EventHandler
    {
    }
}
