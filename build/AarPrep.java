/*
 * Turns the AAR dependencies listed in the build directory into inputs a plain Java build can use.
 * main unpacks each AAR into a numbered folder under target/aar and merges its jars' classes into
 * the class output. For main AARs it also rewrites the res in place and appends the res and assets
 * to one aapt command. aapt runs only after all unpacking, writing the app's R.java into r-src and
 * the app's R.txt into the build directory. That R.txt gives writeR this build's ids for each
 * library package's R.java, and last all sources under r-src are compiled into classes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step run by the pom (generate-sources): Maven puts no AAR on a class path, so this
 * copies each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
 * target/test-classes), gathers the libraries' res and assets, runs aapt 1 once over the app's
 * and the libraries' resources (writing target/resources.ap_), and writes and compiles one R
 * class for the app and one per library package, with this build's ids.
 *
 * Arguments: the project's base directory, its build directory, aapt's -I (framework-res.apk).
 */
public class AarPrep {
    /**
     * Set by main from args[1] before anything else runs; the helper methods take their paths as
     * parameters instead of reading it.
     */
    static Path target;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        List<String> main = list(target.resolve("aar-main.txt"));
        List<String> test = list(target.resolve("aar-test.txt"));
        // Drops from the test list every AAR that is also on the main list, so an AAR needed by
        // both is unpacked once, into classes, with its resources given to aapt.
        test.removeAll(main);

        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path libs = target.resolve("aar");
        // Emptied and recreated on each run, so folders left by an AAR no longer listed never
        // reach aapt or the class output.
        deleteTree(libs);
        Files.createDirectories(libs);

        // package -> the library's R.txt lines
        Map<String, List<String>> libSymbols = new TreeMap<>();
        // The app's own res is the first -S; each library's res is appended after it in the loop
        // below, in the order of aar-main.txt.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[2],
                "-J", target.resolve("r-src").toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString(), "-S", base.resolve("src/main/res").toString()));
        // Kept apart so that all -A arguments follow all -S arguments in the command.
        List<String> assets = new ArrayList<>();
        int n = 0;
        for (String aar : main) {
            // The two-digit counter keeps folders unique even when two AARs share a file name,
            // e.g. the second AAR "x/core.aar" gets "01-core". n carries on into the test loop, so
            // test folders never collide with these.
            Path dir = libs.resolve(String.format("%02d-", n++) + Paths.get(aar).getFileName().toString().replace(".aar", ""));
            unpack(aar, dir, classes);
            Path manifest = dir.resolve("AndroidManifest.xml");
            // An AAR with no manifest, or no package attribute, still has its classes copied, but
            // its R.txt, res and assets are left out.
            if (!Files.exists(manifest)) continue;
            // Only the first package="..." in the manifest text is used.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) continue;
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt)) {
                // Two AARs declaring the same package add to one list; writeR drops the repeated
                // symbols. The TreeMap makes the R classes get written in package order.
                libSymbols.computeIfAbsent(m.group(1), k -> new ArrayList<>()).addAll(Files.readAllLines(rtxt));
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                // The rewrite edits the unpacked copy, before aapt is given the folder.
                rewriteForAapt1(dir.resolve("res"));
                aapt.add("-S");
                aapt.add(dir.resolve("res").toString());
            }
            if (Files.isDirectory(dir.resolve("assets"))) {
                assets.add(dir.resolve("assets").toString());
            }
        }
        for (String a : assets) {
            aapt.add("-A");
            aapt.add(a);
        }
        // Test-only AARs add classes to test-classes alone; their res is not given to aapt and
        // they get no R class.
        for (String aar : test) {
            unpack(aar, libs.resolve(String.format("%02d-", n++) + Paths.get(aar).getFileName()), testClasses);
        }

        Path rSrc = target.resolve("r-src");
        // Emptied before aapt runs, so javac never sees an R.java from a library that has since
        // been dropped.
        deleteTree(rSrc);
        Files.createDirectories(rSrc);
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        // inheritIO sends aapt's output to this process's console; waitFor blocks until aapt
        // exits.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's R.txt holds every symbol with this build's id.
        Map<String, String> ids = new HashMap<>();
        // Each R.txt line reads "type class name value", e.g. "int string app_name 0x7f0b0001",
        // keyed as "string app_name". The limit of 4 keeps an int[] value with spaces whole in the
        // last field.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], line);
        }
        for (Map.Entry<String, List<String>> e : libSymbols.entrySet()) {
            // Only library packages are written here; the app's own R.java comes from aapt through
            // -J.
            writeR(rSrc, e.getKey(), e.getValue(), ids);
        }

        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        List<String> sources;
        try (Stream<Path> s = Files.walk(rSrc)) {
            sources = s.filter(f -> f.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        // The R classes are compiled into classes, next to the classes unpacked from the AARs.
        List<String> options = new ArrayList<>(List.of("-nowarn", "-d", classes.toString()));
        options.addAll(sources);
        // Null streams make javac use the standard input, output and error; a non-zero result
        // means a compile error.
        if (javac.run(null, null, null, options.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac of the R classes failed");
        }
    }

    /**
     * A file that is absent reads as empty, giving an empty list. Entries are split on the
     * platform's path separator and blanks are dropped, so "a.aar:b.aar\n" gives two entries on a
     * system that uses ':'.
     */
    static List<String> list(Path file) throws IOException {
        String s = Files.exists(file) ? Files.readString(file).trim() : "";
        List<String> l = new ArrayList<>();
        for (String e : s.split(File.pathSeparator)) if (!e.isEmpty()) l.add(e);
        return l;
    }

    /** Copies classes.jar and libs/*.jar into classesDir; res, assets, R.txt and the manifest into dir. */
    static void unpack(String aar, Path dir, Path classesDir) throws IOException {
        // Creates the folder even when the AAR has nothing to put in it.
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // The nested jar is read as a stream, with no temporary file; each Files.copy
                    // reads to the end of the current jar entry.
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Jar manifests are skipped, so no jar's MANIFEST.MF lands in the
                            // class output.
                            if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
                            Path out = classesDir.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            // REPLACE_EXISTING lets a later jar overwrite a class path written by
                            // an earlier one, so the order of the list decides which copy remains.
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (name.startsWith("res/") || name.startsWith("assets/")
                        || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                    // Any entry not matched by either branch, such as other top-level files, is
                    // not copied.
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /** Library res written for aapt2 need these rewrites before aapt 1 takes them. */
    static void rewriteForAapt1(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Turns <id name="x"/> into <item type="id" name="x"/>.
        Pattern id = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
        // (?s) lets . cross line breaks, and the lazy .*? ends each match at the first closing
        // tag, so each declare-styleable block is handled on its own.
        Pattern styleable = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>");
        // Matches an attr whose name starts with android:; format attributes are removed only from
        // such tags, and only inside a styleable, e.g. <attr name="android:text" format="string"/>
        // becomes <attr name="android:text"/>.
        Pattern androidAttr = Pattern.compile("<attr[^>]*name=\"android:[^>]*>");
        for (Path f : xmls) {
            String s = Files.readString(f, StandardCharsets.UTF_8);
            String r = id.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            Matcher m = styleable.matcher(r);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // The inner quoteReplacement keeps any $ or \ in the tag literal in the lambda's
                // replaceAll; the outer one does the same for appendReplacement.
                m.appendReplacement(sb, Matcher.quoteReplacement(androidAttr.matcher(m.group())
                        .replaceAll(a -> Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")))));
            }
            m.appendTail(sb);
            // Every quoted @id/ reference becomes @+id/, which declares the id if no file does.
            r = sb.toString().replace("\"@id/", "\"@+id/");
            // Files are rewritten only when something changed.
            if (!r.equals(s)) Files.writeString(f, r, StandardCharsets.UTF_8);
        }
    }

    /** One R class for a library package: the symbols of its R.txt with this build's ids. */
    static void writeR(Path rSrc, String pkg, List<String> symbols, Map<String, String> ids) throws IOException {
        // The TreeMap writes the inner classes in the order of their resource class names.
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : symbols) {
            String[] f = line.split(" ", 4);
            // Lines with fewer than four fields are skipped. seen drops a class and name already
            // handled, which happens when several AARs share a package.
            if (f.length < 4 || !seen.add(f[1] + " " + f[2])) continue;
            // A library symbol absent from the app's R.txt gets no field.
            String own = ids.get(f[1] + " " + f[2]);
            if (own == null) continue;
            String[] o = own.split(" ", 4);
            // Type, name and value are taken from the app's line, so the field carries this
            // build's id. For int[], "{ 0x7f010000, 0x7f010001 }" loses its braces and is wrapped
            // again as "{ 0x7f010000, 0x7f010001 }".
            String value = o[0].equals("int[]") ? "{ " + o[3].replaceAll("[{}]", "").trim() + " }" : o[3];
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static ").append(o[0]).append(' ').append(o[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            java.append("    public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("    }\n");
        }
        java.append("}\n");
        // A package such as a.b.c gives r-src/a/b/c/R.java.
        Path out = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java.toString());
    }

    /**
     * A missing folder is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every path after its children, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
