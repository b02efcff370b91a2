/*
 * Defines mod, game and FML common classes afresh in this loader after dropping each field and
 * method whose runtime-visible annotations mark it client-only; any other class comes from the
 * parent. Code run through it links against these stripped classes, and its registry is a separate
 * copy with its own static map.
 */
package mod.mineworld;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

/**
 * Loads the mods and the game as a dedicated server does: FML strips each field and method marked
 * {@code @SideOnly(Side.CLIENT)} before the class is defined.
 */
public class DedicatedServer extends ClassLoader
{
    public DedicatedServer()
    {
        super(DedicatedServer.class.getClassLoader());
    }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
        // JUnit, ASM, the JDK and the annotation class itself are delegated, so they are shared
        // with the tests.
        if (!name.startsWith("mod.mineworld.") && !name.startsWith("net.minecraft.") && !name.startsWith("cpw.mods.fml.common."))
        {
            return super.loadClass(name, resolve);
        }
        // Checked first because defining one name twice in the same loader throws LinkageError.
        Class<?> loaded = this.findLoadedClass(name);

        if (loaded == null)
        {
            ClassNode node = new ClassNode();

            try (InputStream in = this.getParent().getResourceAsStream(name.replace('.', '/') + ".class"))
            {
                new ClassReader(in).accept(node, 0);
            }
            catch (IOException e)
            {
                throw new ClassNotFoundException(name, e);
            }
            node.fields.removeIf(field -> clientOnly(field.visibleAnnotations));
            node.methods.removeIf(method -> clientOnly(method.visibleAnnotations));
            // Flags 0 recompute nothing; dropping whole members leaves the kept method bodies and
            // their frames as they were read.
            ClassWriter writer = new ClassWriter(0);
            node.accept(writer);
            byte[] bytes = writer.toByteArray();
            // Classes this one refers to are requested from this loader too, so every class under
            // the three prefixes that it reaches gets stripped.
            loaded = this.defineClass(name, bytes, 0, bytes.length);
        }
        return loaded;
    }

    private static boolean clientOnly(List<AnnotationNode> annotations)
    {
        if (annotations != null)
        {
            for (AnnotationNode annotation : annotations)
            {
                // ASM keeps element values as name, value pairs and an enum as its descriptor and
                // constant name, so this reads the constant of the first element.
                if (annotation.desc.equals("Lcpw/mods/fml/relauncher/SideOnly;") && ((String[])annotation.values.get(1))[1].equals("CLIENT"))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
