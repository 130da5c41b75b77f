/*
 * Arguments are read first, then the framework's attr names are loaded from aapt, before any res
 * is adapted, because adaptRes keeps or renames android attrs by that set and records the missing
 * ones in missingAttrs. Once all AARs are unpacked, main writes those missing names into a compat
 * values file, runs aapt once over every res dir, and reads the app's R.txt back. The values in
 * that R.txt are the only source for the ids that writeR puts in every library's R class. So the
 * steps must run in that order, and any symbol that aapt did not produce ends up in unlinked.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper (run by Maven as a single-file program): unpacks the AARs on the class path, adapts their res for
 * Debian's aapt 1, links them with the app's res into one resource apk, and writes the R classes of the app, of every
 * library package and of the extra packages named with --extra-packages (copies of the app's R).
 */
public class AarRes {
    /**
     * Filled from "--key value" pairs with the two dashes cut off, so "--work /tmp/w" gives work
     * mapped to /tmp/w.
     */
    static final Map<String, String> opt = new HashMap<>();
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Filled by adaptRes as it renames attrs; being a TreeSet, the compat attrs file lists them in
     * a stable, sorted order.
     */
    static final Set<String> missingAttrs = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        // Steps by two, so a final argument with no value after it is dropped.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].substring(2), args[i + 1]);
        Path work = Paths.get(opt.get("work"));
        deleteTree(work);
        Files.createDirectories(work);
        List<String> aars = list(opt.get("aar-list"));
        List<String> testOnly = new ArrayList<>(list(opt.get("test-aar-list")));
        // Only test AARs that are not also main AARs remain; their classes are copied, but their
        // res is never linked.
        testOnly.removeAll(aars);
        frameworkAttrs = frameworkAttrs();
        int maxApi = Integer.parseInt(opt.getOrDefault("max-api", "29"));
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> packageRTxt = new LinkedHashMap<>();
        for (String aar : aars) {
            // The folder takes the AAR's file name without ".aar", so "foo-1.0.aar" unpacks to
            // work/foo-1.0.
            Path dir = work.resolve(Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(Paths.get(aar), dir);
            copyClasses(dir, Paths.get(opt.get("classes")));
            Path res = dir.resolve("res");
            // A res folder with no regular files is not adapted and not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                adaptRes(res, maxApi);
                resDirs.add(res);
            }
            Path rtxt = dir.resolve("R.txt");
            // Keyed by the AAR manifest's package, so a second AAR with the same package replaces
            // the first one's R.txt.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) packageRTxt.put(manifestPackage(dir.resolve("AndroidManifest.xml")), rtxt);
        }
        for (String aar : testOnly) {
            // The "test-" prefix keeps these folders apart from a main AAR of the same file name.
            Path dir = work.resolve("test-" + Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(Paths.get(aar), dir);
            copyClasses(dir, Paths.get(opt.get("test-classes")));
        }
        // Styleable entries naming android attrs that framework-res lacks become app attrs of a neutral format.
        Path compat = work.resolve("compat-res/values");
        Files.createDirectories(compat);
        StringBuilder attrs = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : missingAttrs)
            attrs.append("  <attr name=\"android_").append(a).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
        Files.writeString(compat.resolve("compat_attrs.xml"), attrs.append("</resources>\n"));
        // The folder above values is added, since aapt takes res roots; the file is written even
        // when no attr is missing.
        resDirs.add(compat.getParent());

        Path gen = Paths.get(opt.get("gen"));
        // Cleared so that R classes of packages no longer present don't linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // aapt gives precedence to the first match among the -S dirs, so the app's res comes
        // first; --auto-add-overlay lets the AAR dirs add resources the app lacks, and
        // --output-text-symbols writes R.txt into work.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", opt.get("manifest"), "-I", opt.get("framework"), "-J", gen.toString(), "-F", opt.get("apk"),
                "--output-text-symbols", work.toString(), "-S", opt.get("res")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        Files.createDirectories(Paths.get(opt.get("apk")).getParent());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to this process's console, and a non-zero exit stops the build before
        // any R is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String appPackage = manifestPackage(Paths.get(opt.get("manifest")));
        Map<String, String> values = new HashMap<>();
        List<String> appLines = Files.readAllLines(work.resolve("R.txt"));
        for (String line : appLines) {
            // An R.txt line such as "int id title 0x7f0b0001" splits into type, class, name and
            // value; the limit of 4 keeps a styleable's "{ 0x.., 0x.. }" whole, and the key
            // becomes "id title".
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        List<String> unlinked = new ArrayList<>();
        for (Map.Entry<String, Path> e : packageRTxt.entrySet()) {
            // The app's own R was already written by aapt through -J.
            if (e.getKey().equals(appPackage)) continue;
            writeR(gen, e.getKey(), Files.readAllLines(e.getValue()), values, unlinked);
        }
        for (String pkg : opt.getOrDefault("extra-packages", "").split(","))
            if (!pkg.isBlank()) writeR(gen, pkg.trim(), appLines, values, unlinked);
        Files.write(work.resolve("unlinked.txt"), unlinked);
    }

    static void writeR(Path gen, String pkg, List<String> symbols, Map<String, String> values, List<String> unlinked) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String v = values.get(f[1] + " " + f[2]);
            // A symbol that the final link lacks is still declared, as 0 or as an empty array, so
            // that library code keeps compiling.
            if (v == null) { unlinked.add(pkg + " " + f[1] + " " + f[2]); v = f[0].equals("int[]") ? "{ }" : "0"; }
            // The TreeMap sorts the inner classes by resource type.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[] " + v : v).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> out.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        // For example, com.example.lib becomes gen/com/example/lib/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.append("}\n"));
    }

    static void adaptRes(Path res, int maxApi) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                // "values-v31" with maxApi 29 is deleted, while "drawable-v21" stays; the digits
                // must be followed by "-" or by the end of the name.
                Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(d);
            }
        }
        List<Path> files;
        // Collected after the deletions, so files in removed folders are not read.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            // Macros are collected only from values folders, but they are expanded in every XML
            // file below.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            s = macro.matcher(s).replaceAll("");
            // A macro reference is replaced both as element text ending before "<" and as a whole
            // quoted attribute value.
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            if (f.getParent().getFileName().toString().startsWith("values")) {
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen such as "50%" becomes a fraction item.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // These two patterns remove the format of an android: attr declaration, whether
                // format comes after name or before it.
                s = s.replaceAll("(<attr[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
                s = s.replaceAll("(<attr)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\")", "$1$2");
                // An android attr the framework lacks is renamed to android_name, matching the
                // declaration written into compat_attrs.xml.
                Matcher m = Pattern.compile("<attr name=\"android:(\\w+)\"").matcher(s);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    if (frameworkAttrs.contains(m.group(1))) m.appendReplacement(sb, m.group(0));
                    else { missingAttrs.add(m.group(1)); m.appendReplacement(sb, "<attr name=\"android_" + m.group(1) + "\""); }
                }
                m.appendTail(sb);
                s = sb.toString();
                m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(s);
                sb = new StringBuffer();
                while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
                m.appendTail(sb);
                s = sb.toString();
            } else {
                // "@+id" lets aapt create an id that a layout uses before any declaration.
                s = s.replace("\"@id/", "\"@+id/");
                Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(s);
                StringBuffer sb = new StringBuffer();
                while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
                m.appendTail(sb);
                s = sb.toString();
            }
            // A file is rewritten only when something changed.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", opt.get("framework")).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        // Only attr names in aapt's "spec resource" lines for the framework are kept; aapt's exit
        // code is not checked.
        Pattern spec = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) names.add(m.group(1));
            }
        }
        p.waitFor();
        return names;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // A manifest with no package attribute yields "".
        return m.find() ? m.group(1) : "";
    }

    static void copyClasses(Path aarDir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs")))
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) unzip(jar, out);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directories, jar signature and manifest files and module-info.class are not
                // copied into the merged output.
                if (e.isDirectory() || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)") || n.endsWith("module-info.class")) continue;
                Path f = dir.resolve(n).normalize();
                // An entry whose path resolves outside dir, such as "../x", is skipped.
                if (!f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                // When several jars hold the same path, the later jar's copy wins.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<String> list(String file) throws IOException {
        if (file == null || !Files.exists(Paths.get(file))) return List.of();
        // The file holds entries joined by the path separator (":" on Unix); a missing file or a
        // null name gives an empty list.
        return Arrays.stream(Files.readString(Paths.get(file)).trim().split(File.pathSeparator)).filter(s -> !s.isBlank()).collect(Collectors.toList());
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        // Reverse order deletes children before their parent folders.
        try (Stream<Path> s = Files.walk(d)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
    }
}
