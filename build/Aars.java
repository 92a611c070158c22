// Build step, JDK only (run by Maven in generate-sources as `java build/Aars.java <build dir> <basedir>`):
// unpacks the classes of the AARs that dependency:copy-dependencies put in <build dir>/aars (main) and
// <build dir>/test-aars (test), collects their resources, runs Debian's aapt on the manifest and src/main/res,
// checks the ids of the hand-written R classes against the table, and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main runs the whole step once, in a fixed order: unpack fills the package list and resource
 * directories that the aapt command line is built from, SwapResTypes then rewrites aapt's archive
 * and generated R files, and only after that can checkIds compare ids.
 */
public class Aars {
    /**
     * Given to aapt with -I so android: references resolve against it; newerThanAapt keeps
     * resource folders that need more than this file provides out of the build.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Source-root-relative paths: checkIds reads the hand-written classes from src/main/java or
     * the pending tree, and main deletes aapt's generated files at the same paths so only the
     * hand-written ones remain.
     */
    static final String[] OWN_R = {"com/evtalio/ai/R.java", "com/zaldalor/businessbase/R.java", "com/zaldalor/sanjcore/R.java",
            "com/th/android/widget/R.java", "com/th/android/logger/R.java", "com/branotix/dimensw/R.java"};

    public static void main(String[] args) throws Exception {
        Path build = Paths.get(args[0]).toAbsolutePath(), base = Paths.get(args[1]).toAbsolutePath();
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Path resRoot = build.resolve("aar-res"), gen = build.resolve("generated-sources/r");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // unpack only adds files, so the tree from an earlier run is removed first; otherwise old
        // files would still sit in the directories given to aapt.
        deleteTree(resRoot);
        unpack(build.resolve("aars"), classes, resRoot, packages, resDirs);
        // Test AARs contribute only classes: a null resRoot makes unpack skip manifests and
        // resources, so the null lists are never touched.
        unpack(build.resolve("test-aars"), testClasses, null, null, null);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // Cleared so R files of packages dropped from --extra-packages do not survive a previous
        // run.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = build.resolve("resources.ap_");
        // -m places each R.java in a package directory under gen, -f lets aapt overwrite the
        // archive, and --auto-add-overlay lets directories after the first -S add resources the
        // first lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
        Path res = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        // The AAR directories follow the app's own res, in the sorted order unpack visited them.
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The app's own package gets its R.java from the manifest; List.remove drops only its
        // first occurrence. The TreeSet removes duplicates and sorts, e.g. [b.x, a.y, b.x] becomes
        // a.y:b.x.
        packages.remove("com.evtalio.ai");
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", new TreeSet<>(packages))));
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the build before
        // any later step runs.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // SwapResTypes writes a second file that then replaces resources.ap_, the archive the
        // properties file names; the third argument makes it also rewrite every generated R.java
        // under gen.
        Path swapped = build.resolve("resources-swapped.ap_");
        SwapResTypes.main(new String[]{apk.toString(), swapped.toString(), gen.toString()});
        Files.move(swapped, apk, StandardCopyOption.REPLACE_EXISTING);
        // Must follow the swap, so generated ids use the same type numbers as the hand-written R
        // classes, and precede the deletion below, which removes the generated file read here.
        checkIds(base.resolve("src/main/java"), gen.resolve("com/evtalio/ai/R.java"));
        for (String own : OWN_R) Files.deleteIfExists(gen.resolve(own));
        // Robolectric reads this file from the test classpath; android_merged_resources names only
        // src/main/res, while AAR resources reach tests through the compiled archive.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_merged_resources=" + res
                + "\nandroid_merged_assets=" + assets + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=com.evtalio.ai\n");
    }

    static void unpack(Path aars, Path classes, Path resRoot, List<String> packages, List<Path> resDirs) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            // Only a trailing .aar is cut: core-1.2.aar gives the folder core-1.2.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unzipClasses(in, classes); }
                    } else if (resRoot != null && n.equals("AndroidManifest.xml")) {
                        // The package attribute is read from the manifest as text; a manifest
                        // without one adds nothing.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                        if (m.find()) packages.add(m.group(1));
                    } else if (resRoot != null && n.startsWith("res/") && !e.isDirectory() && !newerThanAapt(n)) {
                        // e.g. AAR core-1.2 with entry res/values/values.xml lands at
                        // resRoot/core-1.2/res/values/values.xml.
                        Path out = resRoot.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        Files.write(out, data);
                    }
                }
            }
            Path r = resRoot == null ? null : resRoot.resolve(name).resolve("res");
            // An AAR without resources adds no -S directory; in test mode r is null.
            if (r != null && Files.isDirectory(r)) { patchTree(r); resDirs.add(r); }
        }
    }

    // Debian's framework-res is API 29: resource folders for later APIs name framework resources it lacks.
    static boolean newerThanAapt(String entry) {
        // The first -v<number>/ decides: res/values-v31/values.xml gives 31 > 29 and is dropped;
        // res/drawable-v21/a.xml and res/layout/a.xml (no match) are kept.
        Matcher m = Pattern.compile("-v(\\d+)/").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    // aapt v1 knows no <macro> (aapt2): each @macro/X reference gets the macro's value.
    static void patchTree(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Macros are gathered from every XML of this AAR before any file is rewritten, so a use
        // may precede its definition; a name defined twice keeps the last value read.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : xmls) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : xmls) {
            String xml = macro.matcher(Files.readString(f)).replaceAll("");
            // Definitions are already removed; an unknown name becomes @null, e.g. with <macro
            // name="m">@string/a</macro>, @macro/m becomes @string/a.
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            // patch runs on every XML file, not only values.
            String out = patch(sb.toString());
            // aapt v1 refuses a layout's @id/ reference to an id that the same file declares further down.
            if (f.getParent().getFileName().toString().startsWith("layout")) out = out.replace("\"@id/", "\"@+id/");
            Files.writeString(f, out);
        }
    }

    // aapt v1 knows neither <id name=.../> inside values nor android:lStar (API 31), and refuses an attr named twice in one styleable.
    static String patch(String xml) {
        Matcher st = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (st.find()) {
            Set<String> seen = new HashSet<>();
            // Only self-closing attrs match, so an attr with enum or flag children is always kept;
            // seen is new per block, so one attr in two styleables stays in both.
            Matcher a = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*/>").matcher(st.group());
            StringBuilder block = new StringBuilder();
            while (a.find()) a.appendReplacement(block, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(block);
            // quoteReplacement keeps $ and backslashes in the block literal.
            st.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        st.appendTail(sb);
        xml = sb.toString();
        // A framework attr loses its format whether format comes before the name (here) or after
        // it (next line): <attr format="color" name="android:textColor"/> becomes <attr
        // name="android:textColor"/>.
        xml = xml.replaceAll("(<attr\\b[^>]*?) format=\"[^\"]*\"([^>]*name=\"android:)", "$1$2");
        xml = xml.replaceAll("(<attr\\b[^>]*?name=\"android:[^\"]*\"[^>]*?) format=\"[^\"]*\"", "$1");
        // A percentage dimen becomes a fraction item: <dimen name="w">50%</dimen> turns into <item
        // type="dimen" name="w" format="fraction">50%</item>.
        xml = xml.replaceAll("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Order matters: the bare declaration first becomes a local float attr, then every other
        // android:lStar is renamed to point at it; in the other order the declaration would be
        // renamed without a format.
        xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        return xml.replace("android:lStar", "android_lStar");
    }

    static void unzipClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Classes, and META-INF/*.kotlin_module that Kotlin needs to see top-level functions.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // A class present in two jars ends up as the copy from the later jar.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // Every field of the first commit's R classes must have the same id in aapt's table.
    static void checkIds(Path src, Path generated) throws IOException {
        // Keys are type/name and values decimal strings, so ids compare whatever radix each file
        // used.
        Map<String, String> table = fields(Files.readString(generated));
        List<String> wrong = new ArrayList<>();
        int missing = 0;
        for (String own : OWN_R) {
            Path f = src.resolve(own);
            // src is src/main/java, so this resolves to src/pending/java under the base; a class
            // found in neither place is skipped.
            if (!Files.exists(f)) f = src.resolve("../../pending/java").resolve(own);
            if (!Files.exists(f)) continue;
            for (Map.Entry<String, String> e : fields(Files.readString(f)).entrySet()) {
                String got = table.get(e.getKey());
                // A hand-written field absent from the table is only counted; a different id is
                // recorded as file, key, expected and actual.
                if (got == null) missing++;
                else if (!got.equals(e.getValue())) wrong.add(own + " " + e.getKey() + " " + e.getValue() + " != " + got);
            }
        }
        if (missing > 0) System.out.println("[Aars] R fields without a resource: " + missing);
        // With AARS_LENIENT set to any value, differing ids are only counted; otherwise the build
        // fails listing every mismatch.
        if (!wrong.isEmpty() && System.getenv("AARS_LENIENT") != null) System.out.println("[Aars] ids differ: " + wrong.size());
        else if (!wrong.isEmpty()) throw new IllegalStateException("R ids differ from the resource table:\n" + String.join("\n", wrong));
    }

    static Map<String, String> fields(String java) {
        java = java.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        Map<String, String> out = new HashMap<>();
        // Nested class names are lower-cased (Anim gives keys like anim/fade); fields directly in
        // R get an empty prefix.
        String type = "";
        // int[] styleable arrays do not match, since int must be followed by whitespace; styleable
        // index ints do, as styleable/Foo_bar.
        Matcher m = Pattern.compile("class\\s+(\\w+)|int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher(java);
        while (m.find()) {
            if (m.group(1) != null) { type = m.group(1).equals("R") ? "" : m.group(1).toLowerCase(); continue; }
            // Long.decode reads hex and decimal: 0x7f030001 becomes 2130903041.
            out.put(type + "/" + m.group(2), String.valueOf(Long.decode(m.group(3))));
        }
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order deletes children before their parents, so each directory is empty
        // when its turn comes.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }
}

// Swaps resource type ids 0x01 and 0x03 of package 0x7f in an aapt v1 output (resources.ap_ and the generated R.java files).
// Why: the R classes of the first commit give anim type 0x01 and attr type 0x03, while aapt v1 aborts unless attr is
// type 0x01 ("First type is not attr!"). res/values/public.xml therefore hands aapt attr=0x01/anim=0x03, and this program
// swaps them back afterwards, everywhere an id is stored: the resource table (type chunks, type names, references, bag
// keys and parents), every binary XML in the package (resource map and attribute values), and the R.java files.
// Usage: java SwapResTypes.java <in.ap_> <out.ap_> [<dir with generated R.java files>]   (JDK only)
class SwapResTypes {
    /**
     * swapTypeNames requires the type string pool to hold at least max(A, B) names.
     */
    static final int A = 0x01, B = 0x03;

    /**
     * Only package 0x7f ids change, in their type byte: 0x7f010005 and 0x7f030005 trade places,
     * while 0x7f020001 and 0x01010000 stay. Applied twice, an id returns to itself.
     */
    static int swapId(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        if (t == A) return (id & 0xff00ffff) | (B << 16);
        if (t == B) return (id & 0xff00ffff) | (A << 16);
        return id;
    }

    /**
     * Res_value types 0x01 reference, 0x02 attribute, 0x07 and 0x08 their dynamic forms hold ids;
     * an integer or color equal to 0x7f010000 is left alone.
     */
    static boolean isRefType(int dataType) { return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08; }

    static void swapAt(ByteBuffer b, int pos) { b.putInt(pos, swapId(b.getInt(pos))); }

    /** Res_value at pos: size u16, res0 u8, dataType u8, data u32. */
    static void swapValue(ByteBuffer b, int pos) {
        if (isRefType(b.get(pos + 3) & 0xff)) swapAt(b, pos + 4);
    }

    /**
     * Package chunks go through pkg, everything else is copied; pkg keeps each chunk's length, so
     * the table header's size stays correct.
     */
    static byte[] table(byte[] in) {
        ByteBuffer b = ByteBuffer.wrap(in).order(ByteOrder.LITTLE_ENDIAN);
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(in, 0, headerSize);
        int pos = headerSize;
        while (pos < size) {
            int type = b.getShort(pos) & 0xffff, csize = b.getInt(pos + 4);
            if (type == 0x0200) {
                out.write(pkg(Arrays.copyOfRange(in, pos, pos + csize)), 0, csize);
            } else {
                out.write(in, pos, csize);
            }
            pos += csize;
        }
        return out.toByteArray();
    }

    static byte[] pkg(byte[] in) {
        ByteBuffer b = ByteBuffer.wrap(in).order(ByteOrder.LITTLE_ENDIAN);
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4), id = b.getInt(8);
        if (id != 0x7f) return in;
        // After the id come a 128-char UTF-16 name (256 bytes) and the type strings offset,
        // measured from the chunk start.
        int typeStrings = b.getInt(8 + 4 + 256);
        swapTypeNames(b, typeStrings);
        // chunks after the header: string pools, then type spec / type chunks; re-emit type chunks ordered by type id
        List<int[]> chunks = new ArrayList<>();
        int pos = headerSize;
        while (pos < size) {
            int type = b.getShort(pos) & 0xffff, csize = b.getInt(pos + 4);
            int tid = -1;
            // 0x0202 is a type spec, 0x0201 a type chunk; both keep their id in the byte at offset
            // 8, and type chunks also get their entries rewritten.
            if (type == 0x0202 || type == 0x0201) {
                tid = b.get(pos + 8) & 0xff;
                int nt = tid == A ? B : tid == B ? A : tid;
                b.put(pos + 8, (byte) nt);
                tid = nt;
                if (type == 0x0201) typeChunk(b, pos);
            }
            // Record: offset, size, new type id (-1 for string pools), original index.
            chunks.add(new int[]{pos, csize, tid, chunks.size()});
            pos += csize;
        }
        List<int[]> sorted = new ArrayList<>(chunks);
        // Stable order by new id, original order among equals and for pools: ids
        // [-1,-1,3,3,2,2,1,1] come out [-1,-1,1,1,2,2,3,3], so pools stay first and each spec
        // keeps its types after it.
        sorted.sort((x, y) -> (x[2] < 0 || y[2] < 0) ? Integer.compare(x[3], y[3])
                : x[2] != y[2] ? Integer.compare(x[2], y[2]) : Integer.compare(x[3], y[3]));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(in, 0, headerSize);
        for (int[] c : sorted) out.write(in, c[0], c[1]);
        return out.toByteArray();
    }

    /**
     * Type id t is named by string t-1, so the offsets at indexes 0 and 2 right after the pool
     * header are exchanged; the string bytes stay put.
     */
    static void swapTypeNames(ByteBuffer b, int sp) {
        int count = b.getInt(sp + 8), hs = b.getShort(sp + 2) & 0xffff;
        if (count <= Math.max(A, B) - 1) throw new IllegalStateException("too few type names");
        int oa = sp + hs + 4 * (A - 1), ob = sp + hs + 4 * (B - 1);
        int x = b.getInt(oa);
        b.putInt(oa, b.getInt(ob));
        b.putInt(ob, x);
    }

    /**
     * Only dense chunks are handled: the offset array follows the header and -1 marks a missing
     * entry.
     */
    static void typeChunk(ByteBuffer b, int pos) {
        int hs = b.getShort(pos + 2) & 0xffff;
        int flags = b.get(pos + 9) & 0xff;
        if ((flags & 0x01) != 0) throw new IllegalStateException("sparse type chunk not supported");
        int count = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(pos + hs + 4 * i);
            if (off == -1) continue;
            int e = pos + entriesStart + off;
            int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
            // A map entry has its parent at +8, map count at +12, and 12-byte maps (attr id, then
            // Res_value) after the entry header; a simple entry's Res_value follows its header.
            if ((eflags & 0x0001) != 0) {
                swapAt(b, e + 8); // parent
                int n = b.getInt(e + 12);
                int m = e + esize;
                for (int k = 0; k < n; k++, m += 12) {
                    swapAt(b, m);      // name (attr id)
                    swapValue(b, m + 4);
                }
            } else {
                swapValue(b, e + esize);
            }
        }
    }

    /**
     * Binary XML starts with chunk type 0x0003; text XML or shorter data comes back untouched. The
     * array is changed in place.
     */
    static byte[] xml(byte[] in) {
        ByteBuffer b = ByteBuffer.wrap(in).order(ByteOrder.LITTLE_ENDIAN);
        if (in.length < 8 || (b.getShort(0) & 0xffff) != 0x0003) return in;
        int pos = b.getShort(2) & 0xffff, size = b.getInt(4);
        while (pos < size) {
            int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, csize = b.getInt(pos + 4);
            // Resource map: one u32 attr id per attribute name after the chunk header.
            if (type == 0x0180) {
                for (int p = pos + hs; p < pos + csize; p += 4) swapAt(b, p);
            } else if (type == 0x0102) {
                // Start element: the extension gives attribute start, size and count; each typed
                // Res_value sits 12 bytes in, after namespace, name and raw value.
                int ext = pos + hs;
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
                for (int k = 0; k < n; k++) swapValue(b, ext + attrStart + k * attrSize + 12);
            } else if (type == 0x0104) {
                // CDATA: the Res_value follows the 4-byte data index.
                swapValue(b, pos + hs + 4);
            }
            pos += csize;
        }
        return in;
    }

    public static void main(String[] args) throws Exception {
        // Entries are read fully in archive order, and each one's compression method is kept for
        // writing it back.
        Map<String, byte[]> data = new LinkedHashMap<>();
        Map<String, Integer> method = new HashMap<>();
        try (ZipFile z = new ZipFile(args[0])) {
            for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                data.put(e.getName(), z.getInputStream(e).readAllBytes());
                method.put(e.getName(), e.getMethod());
            }
        }
        try (ZipOutputStream zo = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (Map.Entry<String, byte[]> me : data.entrySet()) {
                String name = me.getKey();
                byte[] d = me.getValue();
                if (name.equals("resources.arsc")) d = table(d);
                else if (name.endsWith(".xml")) d = xml(d);
                ZipEntry e = new ZipEntry(name);
                // A STORED entry needs size, compressed size and CRC before putNextEntry; other
                // entries are deflated by default.
                if (method.get(name) == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(d);
                    e.setMethod(ZipEntry.STORED);
                    e.setSize(d.length);
                    e.setCompressedSize(d.length);
                    e.setCrc(crc.getValue());
                }
                zo.putNextEntry(e);
                zo.write(d);
                zo.closeEntry();
            }
        }
        if (args.length > 2) {
            // Matches 0x7f hex literals of type 1 or 3: 0x7f010004 becomes 0x7f030004 and back;
            // decimal ids are not touched.
            Pattern p = Pattern.compile("0x7f0([13])([0-9a-fA-F]{4})");
            try (var files = Files.walk(Paths.get(args[2]))) {
                // Every R.java under the directory, extra packages included.
                for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith("R.java"))::iterator) {
                    String s = Files.readString(f);
                    Matcher m = p.matcher(s);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
                    m.appendTail(sb);
                    Files.writeString(f, sb.toString());
                }
            }
        }
    }
}
