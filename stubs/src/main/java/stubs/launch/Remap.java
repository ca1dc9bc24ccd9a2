package stubs.launch;

import java.io.IOException;
import java.nio.file.*;
import java.util.Properties;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Stand-in for Fabric's remapping, run by the build: copies Minecraft and turns Fabric (or, with "all", all) to intermediary names. */
public class Remap extends Remapper {
    private final Properties names = new Properties();

    public String map(String name) {
        String mapped = name.startsWith("net/minecraft/") ? names.getProperty(name.substring(name.lastIndexOf('/') + 1)) : null;
        return mapped == null ? name : "net/minecraft/" + mapped;
    }

    public String mapMethodName(String owner, String name, String descriptor) {
        // Names are looked up without the owner class, unlike Fabric's tiny mappings, which key
        // each method by owner, name and descriptor.
        return owner.startsWith("net/minecraft/") ? names.getProperty(name + descriptor, names.getProperty(name, name)) : name;
    }

    public String mapFieldName(String owner, String name, String descriptor) { return owner.startsWith("net/minecraft/") ? names.getProperty(name, name) : name; }

    public static void main(String[] args) throws IOException {
        Remap remap = new Remap();
        remap.names.load(Remap.class.getResourceAsStream("/intermediary.properties"));
        Path classes = Path.of(args[0]);
        for (Path file : Files.walk(classes).filter(file -> file.toString().endsWith(".class")).toList()) {
            String name = classes.relativize(file).toString().replace(".class", "");
            if (args.length > 1 || !remap.map(name).equals(name) || name.startsWith("net/fabricmc/")) {
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remap), 0);
                Files.write(classes.resolve(remap.map(name) + ".class"), writer.toByteArray());
            }
        }
    }
}
