// Build tool run by scripts/android.sh: rewrites the old support-library names in an AAR's classes.jar
// to their androidx names, as an Android build's Jetifier does (SmartRefreshLayout 2.0.5 and uCrop
// 2.2.0 are published against the support library). Usage: Jetify <in.jar> <out.jar>
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * All state is the static NAMES table, which is filled when the class loads and so before main
 * runs; main streams the input jar into the output jar one entry at a time.
 */
public class Jetify {
    /**
     * Keys and values are internal names with slashes. A key that ends in "/" is a package prefix
     * and renames everything under it; any other key names one class together with its nested
     * classes.
     */
    static final Map<String, String> NAMES = new HashMap<>();

    static {
        String[][] map = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar"},
            {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
        };
        for (String[] pair : map) {
            NAMES.put(pair[0], pair[1]);
        }
    }

    static String rename(String name) {
        for (Map.Entry<String, String> e : NAMES.entrySet()) {
            String from = e.getKey();
            // Matching is exact or by "$", so the NestedScrollingChild key does not catch
            // NestedScrollingChildHelper, and HashMap's unordered iteration cannot change any
            // result. For example, android/support/v7/widget/RecyclerView$Adapter becomes
            // androidx/recyclerview/widget/RecyclerView$Adapter, and
            // android/support/annotation/NonNull keeps its tail after the prefix and becomes
            // androidx/annotation/NonNull.
            if (from.endsWith("/") ? name.startsWith(from) : name.equals(from) || name.startsWith(from + "$")) {
                return e.getValue() + name.substring(from.length());
            }
        }
        // Names that are not in the table pass through unchanged, including android/support
        // classes that are not listed.
        return name;
    }

    public static void main(String[] args) throws Exception {
        // ClassRemapper sends every type name it meets through map, including names inside
        // descriptors and signatures, so this one table covers superclasses, fields, methods and
        // frames.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return rename(name);
            }
        };
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(args[0])));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Paths.get(args[1])))) {
            // Entries are copied in their original order, and anything that is not a class, such
            // as resources or the manifest, is copied byte for byte.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flags 0, ASM keeps the existing frames and max values, which
                    // ClassRemapper rewrites along with everything else. This avoids
                    // COMPUTE_FRAMES, which would need to load the renamed classes to find common
                    // superclasses.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A new entry built from the name alone drops the old sizes and CRC. Class bytes
                // change length, so reusing the original entry would make the written sizes
                // disagree. Entry paths themselves are kept as they are.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
