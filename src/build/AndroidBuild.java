/*
 * Turns the AARs and the app's res into inputs for a plain Java build: main() unzips each listed
 * AAR, runs aapt only when its outputs are missing or stale, then writes an R per AAR package and
 * the test config. unzip() fills aar-unzipped, and the res directories found there become aapt's
 * extra -S inputs. writeLibraryRs reads the symbol file aapt writes, so it must run after aapt.
 * Timestamps decide what is redone: an empty stamp file per AAR, and the modification time of
 * resources.ap_.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the build, run by exec-maven-plugin in generate-sources (see pom.xml):
 * args: build dir, AndroidManifest.xml, res dir. Under the build dir, aars-main.txt and aars-test.txt list
 * the AARs (maven-dependency-plugin's build-classpath). This
 * 1. unzips each AAR's classes.jar and libs/*.jar into classes (test AARs: test-classes), and its res,
 *    R.txt and manifest into aar-unzipped/NAME, rewriting the res for Debian's aapt (v1);
 * 2. runs aapt over the app's res and every AAR's res: resources.ap_ and the app's R (final ids) in
 *    generated-sources/r, the symbols in r-symbols/R.txt;
 * 3. writes an R for each AAR package with the symbols of that AAR's R.txt and the app's ids;
 * 4. writes test-classes/com/android/tools/test_config.properties, which points Robolectric at resources.ap_.
 */
public class AndroidBuild {
    /**
     * Given to aapt with -I, so android: references in the app's and the AARs' XML resolve against
     * the framework resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Made absolute because the apk path written into test_config.properties is built from it.
        Path out = Paths.get(args[0]).toAbsolutePath(), manifest = Paths.get(args[1]), res = Paths.get(args[2]);
        Path unzipped = out.resolve("aar-unzipped"), gen = out.resolve("generated-sources/r");
        Path apk = out.resolve("resources.ap_"), symbols = out.resolve("r-symbols");
        List<Path> libs = new ArrayList<>(), main = list(out.resolve("aars-main.txt"));
        // Only main AARs enter libs, so only their resources reach aapt and only their packages
        // get an R.
        for (Path aar : main) libs.add(unzip(aar, out.resolve("classes"), unzipped));
        for (Path aar : list(out.resolve("aars-test.txt"))) {
            // An AAR on both lists is extracted once, into classes.
            if (!main.contains(aar)) unzip(aar, out.resolve("test-classes"), unzipped);
        }
        List<Path> inputs = new ArrayList<>(Arrays.asList(manifest, res, out.resolve("aars-main.txt")));
        // aapt reruns when the r sources or resources.ap_ are missing, or when any file under the
        // manifest, the app's res or aars-main.txt is newer than resources.ap_.
        if (!Files.exists(gen) || !Files.exists(apk) || newest(inputs) > Files.getLastModifiedTime(apk).toMillis()) {
            List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                    "--output-text-symbols", symbols.toString()));
            if (Files.isDirectory(res)) Collections.addAll(cmd, "-S", res.toString());
            for (Path lib : libs) {
                if (Files.isDirectory(lib.resolve("res"))) Collections.addAll(cmd, "-S", lib.resolve("res").toString());
            }
            // Cleared so that R files of packages no longer present disappear; writeLibraryRs
            // skips files that exist, so a leftover one would never be rewritten.
            delete(gen);
            Files.createDirectories(gen);
            Files.createDirectories(symbols);
            Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Reading all output before waitFor keeps aapt from stalling on a full pipe.
            String log = new String(aapt.getInputStream().readAllBytes(), "UTF-8"); // mostly libpng warnings on AAR art
            if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + log);
            // Reached only after a zero exit; it reads the R.txt that aapt just wrote.
            writeLibraryRs(libs, symbols.resolve("R.txt"), gen);
        }
        Path config = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\n");
    }

    /** Unzips one AAR (again only when it changed); returns its directory under unzipped. */
    static Path unzip(Path aar, Path classes, Path unzipped) throws IOException {
        // in the local repository: GROUP/ARTIFACT/VERSION/ARTIFACT-VERSION.aar
        String name = aar.getParent().getParent().getParent().getFileName() + "." + aar.getFileName().toString().replaceFirst("\\.aar$", "");
        // Example: .../grp/art/1.2/art-1.2.aar gives the name grp.art-1.2. The stamp lives in the
        // classes tree, so cleaning that tree forces a fresh unzip.
        Path dir = unzipped.resolve(name), stamp = classes.resolve("META-INF/aar/" + name);
        // The stamp is written last, so an unzip that failed midway is redone.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                && Files.exists(dir.resolve("AndroidManifest.xml"))) return dir;
        // Drops resources that a newer AAR no longer contains.
        delete(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
                    extractJar(zip.getInputStream(e), classes);
                } else if (n.startsWith("res/")) {
                    byte[] b = zip.getInputStream(e).readAllBytes();
                    // Only XML is rewritten; images are copied byte for byte.
                    if (n.endsWith(".xml")) b = rewrite(n, new String(b, "UTF-8")).getBytes("UTF-8");
                    write(dir.resolve(n), b);
                } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    write(dir.resolve(n), zip.getInputStream(e).readAllBytes());
                }
            }
        }
        write(stamp, new byte[0]);
        return dir;
    }

    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // the R classes are written from the app's ids; module-info would turn target/classes into a module
            if (e.isDirectory() || n.matches("(.*/)?R(\\$.*)?\\.class") || n.endsWith("module-info.class")) continue;
            // Files.write truncates, so for an entry found in two jars the one extracted later
            // wins.
            write(classes.resolve(n), jar.readAllBytes());
        }
    }

    static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*>");

    /** AAR resources are written for aapt2; aapt v1 wants these forms. */
    static String rewrite(String name, String xml) {
        // E.g. android:layout_below="@id/title" becomes "@+id/title", which declares the id where
        // it is referenced.
        if (!name.startsWith("res/values")) return xml.replace("\"@id/", "\"@+id/");
        // <id name="x"/> becomes <item type="id" name="x"/>; the word boundary keeps a tag like
        // <identity out.
        xml = xml.replaceAll("<id\\b", "<item type=\"id\"").replace("</id>", "</item>");
        Matcher m = ATTR.matcher(xml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String tag = m.group();
            // Only android: attrs lose their format: <attr name="android:gravity" format="flags"/>
            // becomes <attr name="android:gravity"/>.
            if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
            // quoteReplacement keeps a $ or backslash in the tag literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        return m.appendTail(sb).toString();
    }

    /** For each AAR package, an R with the symbols of its R.txt and the values aapt gave the app. */
    static void writeLibraryRs(List<Path> libs, Path appSymbols, Path gen) throws IOException {
        // The key is type, class and name, and the value is the rest: "int id title 0x7f0a0001"
        // maps "int id title" to 0x7f0a0001, and a styleable line maps "int[] styleable Foo" to
        // its whole { ... } list.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        // Sorted maps give stable output; AARs that share a package fill one R, and the set drops
        // identical fields.
        Map<String, Map<String, Set<String>>> packages = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            // The first package="..." in the AAR's manifest names the R; an AAR without R.txt or
            // without that attribute gets none.
            Matcher m = pkg.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (!m.find()) continue;
            Map<String, Set<String>> types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                String value = p.length == 4 ? values.get(p[0] + " " + p[1] + " " + p[2]) : null;
                // Symbols missing from the app's table are left out.
                if (value != null) {
                    types.computeIfAbsent(p[1], k -> new TreeSet<>())
                            .add("    public static final " + p[0] + " " + p[2] + " = " + value + ";\n");
                }
            }
        }
        for (Map.Entry<String, Map<String, Set<String>>> e : packages.entrySet()) {
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : e.getValue().entrySet()) {
                java.append("  public static final class ").append(type.getKey()).append(" {\n");
                type.getValue().forEach(java::append);
                java.append("  }\n");
            }
            Path file = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            // An existing file is kept, so for an AAR in the app's own package the R.java that
            // aapt wrote stays.
            if (!Files.exists(file)) write(file, java.append("}\n").toString().getBytes("UTF-8"));
        }
    }

    static long newest(List<Path> paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                // The cast lets for-each run over the stream; directories count too, and when no
                // path exists the result is 0.
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    static List<Path> list(Path file) throws IOException {
        // Entries are separated by File.pathSeparator; a missing or blank file gives an empty
        // list.
        String paths = Files.exists(file) ? Files.readString(file).trim() : "";
        return paths.isEmpty() ? Collections.emptyList()
                : Arrays.stream(paths.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void write(Path file, byte[] bytes) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits a/b/c before a/b and a, so each directory is empty when it is
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
