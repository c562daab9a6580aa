/*
 * Runs the Android resource build in one pass of main. Key=value arguments fill the shared opt
 * map. AARs are then unpacked into class folders, a res copy per AAR and one merged assets folder;
 * the res copies are rewritten in place, a framework stub apk is built, aapt packages everything,
 * and library R classes and the Robolectric properties are written. The order matters:
 * rewriteForAaptV1 must edit the copies before aapt reads them, writeLibraryR reads the R.java
 * aapt has just generated, and the AAR folders are deleted only after all of them were read. A
 * failing aapt run stops the build through the exception thrown by run.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource step of the Maven build, run by exec-maven-plugin as a single-file Java program
 * ({@code java tools/AndroidRes.java key=value ...}); maven-dependency-plugin has copied the AARs to
 * target/aar (compile/runtime scope) and target/aar-test (test scope) before.
 *
 * <ol>
 *   <li>For every AAR: its classes.jar and libs/*.jar are extracted into the class output folder (target/classes for compile-scope AARs,
 *       target/test-classes for test-scope ones), so kotlinc, javac and surefire all see them.</li>
 *   <li>Its res/ is copied to target/android/aar-res/NAME/res and rewritten where aapt v1 rejects aapt2-only
 *       syntax: {@code <macro>} values are inlined where {@code @macro/x} is used, {@code <id name/>} becomes
 *       {@code <item type="id"/>}, {@code <dimen>30%</dimen>} gets format="fraction", a format on a framework
 *       attr inside declare-styleable is dropped, and {@code "@id/x"} in layouts becomes {@code "@+id/x"}.</li>
 *   <li>A stub "android" package (framework-stub.apk) declares, with their real ids (read from
 *       android.R in the android-all jar), the public framework resources newer than the API-29
 *       framework-res.apk (android:lStar, @android:color/system_*...).</li>
 *   <li>aapt v1 compiles app res + AAR res into one resources.ap_ and the app's R.java; every library
 *       package with an R.txt gets an R class whose nested classes extend the app's (see writeLibraryR).</li>
 *   <li>AAR assets/ and src/main/assets are merged into target/android/assets (packed into the apk too).</li>
 *   <li>com/android/tools/test_config.properties is written for Robolectric (binary resources).</li>
 * </ol>
 */
public class AndroidRes {
    /**
     * Filled once by main from the command line. A later duplicate key replaces an earlier one; an
     * argument without '=' makes substring throw, since indexOf gives -1.
     */
    static Map<String, String> opt = new HashMap<>();
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // Splits at the first '=' only, so aaptArgs=-v --x=1 keeps "-v --x=1" as its value.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path base = Paths.get(opt.getOrDefault("basedir", ".")).toAbsolutePath();
        Path target = base.resolve("target");
        Path out = target.resolve("android");
        Path manifest = base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
        Path appRes = base.resolve(opt.getOrDefault("res", "src/main/res"));
        Path assets = base.resolve(opt.getOrDefault("assets", "src/main/assets"));
        Path gen = base.resolve(opt.getOrDefault("gen", "target/generated-sources/r"));
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String aapt = opt.getOrDefault("aapt", "aapt");

        // With no excluded option, every file of src/main/java is copied.
        copySources(base.resolve("src/main/java"), target.resolve("app-src"), opt.get("excluded") == null ? null : Paths.get(opt.get("excluded")));
        // Clearing both folders first means resources, stub and R sources from an earlier run
        // cannot linger.
        deleteTree(out); deleteTree(gen);
        Files.createDirectories(out); Files.createDirectories(gen);

        // 1. AAR classes into the class folders; collect packages, res folders and assets
        Path mergedAssets = out.resolve("assets");
        List<Path> libRes = new ArrayList<>();
        // A TreeSet keeps the library packages sorted and unique, so two AARs of one package give
        // one R class and the --extra-packages list is the same on every run.
        Set<String> rPackages = new TreeSet<>();
        String appPackage = manifestPackage(manifest);
        // Each row is option name, default AAR folder and class output folder. Both rows feed the
        // same libRes, rPackages and merged assets, so test-scope AARs get their resources
        // compiled too; only their classes go to a separate folder.
        for (String[] pair : new String[][] {{"aars", "target/aar", "target/classes"}, {"testAars", "target/aar-test", "target/test-classes"}}) {
            Path aars = base.resolve(opt.getOrDefault(pair[0], pair[1]));
            Path classesOut = base.resolve(pair[2]);
            if (!Files.isDirectory(aars)) continue;
            Files.createDirectories(classesOut);
            List<Path> libs;
            // Sorting by file name fixes the order, which decides the winner when two AARs write
            // the same asset or class path, and also the order of the -S folders given to aapt.
            try (Stream<Path> s = Files.list(aars)) { libs = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : libs) {
                // For example, core-1.9.0.aar gives core-1.9.0 as the name of its res copy folder.
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path resCopy = out.resolve("aar-res").resolve(name).resolve("res");
                String pkg = null;
                boolean hasSymbols = false, hasRes = false;
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // Every jar of the AAR is unpacked into the same folder, so a later jar's
                        // class replaces an earlier one at the same path.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = z.getInputStream(e)) { unzipClasses(in, classesOut); }
                        } else if (n.equals("AndroidManifest.xml")) {
                            // A manifest without a package attribute leaves pkg null, so this AAR
                            // gets no R class.
                            pkg = manifestPackage(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        } else if (n.equals("R.txt")) {
                            // A library whose R.txt is empty or absent gets no R class.
                            hasSymbols = e.getSize() != 0;
                        } else if (n.startsWith("assets/")) {
                            Path d = mergedAssets.resolve(n.substring(7)).normalize();
                            // normalize plus startsWith drops entries whose names climb out of the
                            // folder with '..', so nothing is written outside mergedAssets.
                            if (!d.startsWith(mergedAssets)) continue;
                            Files.createDirectories(d.getParent());
                            // A later AAR's asset at the same path replaces an earlier one.
                            try (InputStream in = z.getInputStream(e)) { Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING); }
                        } else if (n.startsWith("res/")) {
                            Path d = resCopy.resolve(n.substring(4)).normalize();
                            if (!d.startsWith(resCopy)) continue;
                            Files.createDirectories(d.getParent());
                            try (InputStream in = z.getInputStream(e)) { Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING); }
                            // Set only after a file was written; directory entries were skipped
                            // above, so an AAR with only empty res/ folders adds no -S folder.
                            hasRes = true;
                        }
                    }
                }
                // Skipped when the AAR shares the app's package, because aapt already writes that
                // R.java.
                if (pkg != null && hasSymbols && !pkg.equals(appPackage)) rPackages.add(pkg);
                if (hasRes) libRes.add(resCopy);
            }
        }

        // copyTree overwrites files of the same path that were copied from AARs.
        if (Files.isDirectory(assets)) copyTree(assets, mergedAssets);  // the app's assets win

        // 2. rewrite what aapt v1 cannot read
        boolean rewrite = !"false".equals(opt.get("rewrite"));   // rewrite=false / stub=false: for comparisons only
        // With rewrite=false, nothing is rewritten and the macro count printed is 0.
        int macros = rewrite ? rewriteForAaptV1(libRes) : 0;

        // 3. framework stub with the public resources that API 29's framework-res lacks
        Path stub = "false".equals(opt.get("stub")) ? null : buildFrameworkStub(out, framework, opt.get("androidAll"), aapt);

        // 4. aapt v1
        Path apk = out.resolve("resources.ap_");
        // -m makes aapt create package folders under gen, and -f overwrites an existing apk. The
        // API-29 framework is the first -I; the stub is added after it.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework,
                "-J", gen.toString(), "-F", apk.toString()));
        if (stub != null) { cmd.add("-I"); cmd.add(stub.toString()); }
        // libraryR=extra: aapt writes a full copy of R.java for every library package (--extra-packages);
        // libraryR=subclass (default): library R classes are empty subclasses of the app's R classes
        boolean extraPackages = "extra".equals(opt.getOrDefault("libraryR", "subclass"));
        // In subclass mode no --extra-packages is passed and writeLibraryR writes the library R
        // classes afterwards. In extra mode aapt writes them and writeLibraryR is not called.
        if (extraPackages && !rPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", rPackages)); }
        // The app's res goes first, so it wins any conflict with AAR res.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // aapt v1: the first -S wins a conflict, later ones are overlays (--auto-add-overlay adds what is new)
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
        // Extra aapt arguments are split on whitespace, so a single argument cannot contain a
        // space.
        if (opt.containsKey("aaptArgs")) cmd.addAll(Arrays.asList(opt.get("aaptArgs").trim().split("\\s+")));
        // Throws if aapt exits non-zero, so no R classes or test config are written after a failed
        // package.
        run(cmd, out.resolve("aapt.log"));

        // Must follow aapt, since it reads and edits the R.java that aapt has just written.
        if (!extraPackages) writeLibraryR(gen, appPackage, rPackages);

        // 5. Robolectric's test config
        Path cfg = base.resolve("target/test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The paths are absolute because base was made absolute. The assets line is left out when
        // neither the AARs nor the app supplied any assets.
        String props = "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + (Files.isDirectory(mergedAssets) ? "android_merged_assets=" + mergedAssets + "\n" : "")
                + "android_custom_package=" + appPackage + "\n";
        Files.writeString(cfg, props);
        // copy-dependencies adds files but never removes them: drop the copies so a changed version leaves none behind
        deleteTree(base.resolve(opt.getOrDefault("aars", "target/aar")));
        deleteTree(base.resolve(opt.getOrDefault("testAars", "target/aar-test")));
        // The R package count adds one for the app's own R class.
        System.out.printf("[android-res] %d AAR res folders, %d R packages, %d macros inlined, %.1fs%n",
                libRes.size(), rPackages.size() + 1, macros, (System.currentTimeMillis() - t0) / 1000.0);
    }

    /**
     * Library classes read their resource ids with getstatic on their own R classes (androidx.core.R$styleable...).
     * The JVM resolves a static field through superclasses, so a library R$attr that extends the app's R$attr
     * (which aapt generates with every symbol, libraries' included) serves them without a copy of each field.
     */
    static void writeLibraryR(Path gen, String appPackage, Set<String> packages) throws IOException {
        // Expects aapt's R.java in the folder of the app package; if it is missing, readString
        // throws.
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String src = Files.readString(appR);
        List<String> types = new ArrayList<>();
        // Collects the nested class names (attr, id, styleable...) in the order aapt wrote them.
        Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
        while (m.find()) types.add(m.group(1));
        // Uses the same pattern as the scan, so every collected class loses final and can be
        // extended.
        Files.writeString(appR, src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"));
        for (String pkg : packages) {
            // For package androidx.core and types attr and id, the file holds an R whose nested
            // attr extends the app's R.attr and whose id extends R.id, each with only a private
            // constructor and no fields.
            StringBuilder b = new StringBuilder("/* generated by tools/AndroidRes.java */\npackage " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
            for (String ty : types) b.append("    public static final class ").append(ty).append(" extends ")
                    .append(appPackage).append(".R.").append(ty).append(" { private ").append(ty).append("() {} }\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.append("}\n").toString());
        }
    }

    // ---------------------------------------------------------------- AAR classes

    static void unzipClasses(InputStream jar, Path dest) throws IOException {
        // Reads the jar as a stream and copies each entry under dest; closing the ZipInputStream
        // also closes the jar stream passed in.
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Jar manifests, module-info classes and signature files such as META-INF/CERT.RSA
                // are not copied; since all jars share dest, these would otherwise overwrite one
                // another.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                Path p = dest.resolve(n).normalize();
                // Entries whose names lead outside dest through '..' are dropped.
                if (!p.startsWith(dest)) continue;
                Files.createDirectories(p.getParent());
                // Service files list implementations line by line, so a second jar's file is
                // appended to the first instead of replacing it; any other path is overwritten by
                // the last jar.
                if (n.startsWith("META-INF/services/") && Files.exists(p)) {
                    Files.write(p, z.readAllBytes(), StandardOpenOption.APPEND);
                } else {
                    // Files.copy reads only the current entry from the ZipInputStream.
                    Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---------------------------------------------------------------- rewriting for aapt v1

    /** Rewrite the aapt2-only constructs of AAR res/ that aapt v1 rejects. Returns the number of macros inlined. */
    static int rewriteForAaptV1(List<Path> resDirs) throws Exception {
        // Maps each macro name to its trimmed body. All values files of all AARs are read before
        // any reference is replaced, so a macro used in one library and defined in another still
        // resolves; a later definition of a name replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        // The body is matched lazily across lines, so each macro ends at its own </macro>. Leading
        // whitespace is matched too, so a removed definition leaves no stray indentation.
        Pattern macroDef = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        List<Path> xmls = new ArrayList<>();
        for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
        }
        // Every attr tag of a values file is checked, inside declare-styleable or not; only a tag
        // whose name starts with android: loses its format attribute.
        Pattern attrTag = Pattern.compile("<attr\\b[^>]*>");
        // Matches values such as 30% or -12.5%p; 30dp does not match.
        Pattern fractionDimen = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
        // Matches both the self-closing and the empty open/close form, keeping the name attribute
        // in group 1.
        Pattern idTag = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*(/>|>\\s*</id>)");
        for (Path x : xmls) {
            // Only files in values* folders hold these definitions; layouts and other files are
            // handled in the second pass.
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(x);
            String t0 = t;
            // For example, <id name="a"/> becomes <item type="id" name="a"/>.
            if (t.contains("<id ")) t = idTag.matcher(t).replaceAll("<item type=\"id\"$1/>");  // aapt2's <id name="x"/> shorthand
            // aapt2 takes a fraction as a dimen value (<dimen name="x">30%</dimen>), aapt v1 needs the format spelled out
            t = fractionDimen.matcher(t).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
            // a format on a framework attr inside declare-styleable is a redefinition for aapt v1
            t = attrTag.matcher(t).replaceAll(m -> Matcher.quoteReplacement(m.group().contains("name=\"android:")
                    ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : m.group()));
            // Writes once for the three rewrites; a file with macros is written again below,
            // without its definitions.
            if (!t.equals(t0)) Files.writeString(x, t);
            if (!t.contains("<macro")) continue;
            Matcher m = macroDef.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Only the definitions are removed; the @macro/ references in this file and in others
            // stay for the second pass.
            Files.writeString(x, macroDef.matcher(t).replaceAll(""));
        }
        // Second pass over every xml file, values or not, once all macros are known.
        for (Path x : xmls) {
            String t = Files.readString(x);
            boolean changed = false;
            // When no macro was defined anywhere, @macro/ references are left as they are and
            // nothing fails.
            if (!macros.isEmpty() && t.contains("@macro/")) {
                // Up to ten rounds resolve macros whose bodies refer to other macros; a chain a ->
                // @macro/b -> text takes two rounds. A chain longer than ten leaves @macro/ in the
                // file.
                for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
                    t = MACRO_REF.matcher(t).replaceAll(mr -> {
                        String v = macros.get(mr.group(1));
                        // An unknown name fails the build.
                        if (v == null) throw new IllegalStateException("unknown macro " + mr.group(1) + " in " + x);
                        return Matcher.quoteReplacement(v);
                    });
                }
                changed = true;
            }
            // Outside values folders, every "@id/ becomes "@+id/; for example, "@id/title" becomes
            // "@+id/title", which also declares the id.
            if (!x.getParent().getFileName().toString().startsWith("values") && t.contains("\"@id/")) {
                t = t.replace("\"@id/", "\"@+id/");  // aapt v1 cannot resolve ids that are declared later
                changed = true;
            }
            if (changed) Files.writeString(x, t);

        }
        // Counts distinct macro names defined, not references replaced.
        return macros.size();
    }

    // ---------------------------------------------------------------- framework stub

    /** Public framework resources of the android-all jar's android.R that framework-res.apk (API 29) lacks. */
    static Path buildFrameworkStub(Path out, String framework, String androidAll, String aapt) throws Exception {
        Path dir = out.resolve("framework-stub");
        Files.createDirectories(dir.resolve("res/values"));
        // known holds type/name pairs already in framework-res.apk; typeIds maps each type name to
        // the first type byte aapt reported for it.
        Set<String> known = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        // For a line "  spec resource 0x01020034 android:drawable/x:", group 1 is 02, so drawable
        // maps to type 0x02 and drawable/x becomes known.
        Pattern spec = Pattern.compile("\\s+spec resource 0x01(\\w\\w)\\w+ android:(\\w+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                // lookingAt requires the match at the start of the line; all other dump lines are
                // ignored.
                if (m.lookingAt()) {
                    known.add(m.group(2) + "/" + m.group(3));
                    typeIds.putIfAbsent(m.group(2), Integer.parseInt(m.group(1), 16));
                }
            }
        }
        // The output was read to its end before waitFor, so the process cannot block on a full
        // pipe.
        p.waitFor();
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        int count = 0;
        // Without an androidAll jar the stub apk is still built, but it declares no resources.
        if (androidAll != null && Files.exists(Paths.get(androidAll))) {
            // A null parent makes the loader take classes only from the jar, never from this JVM's
            // classpath.
            try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
                // The LinkedHashMap keeps this type order in the generated files; each value is a
                // format with one %s for the name and a placeholder value.
                Map<String, String> decl = new LinkedHashMap<>();
                decl.put("attr", "<attr name=\"%s\"/>");
                decl.put("color", "<color name=\"%s\">#00000000</color>");
                decl.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
                decl.put("string", "<string name=\"%s\"></string>");
                decl.put("integer", "<integer name=\"%s\">0</integer>");
                decl.put("bool", "<bool name=\"%s\">false</bool>");
                decl.put("id", "<item type=\"id\" name=\"%s\"/>");
                decl.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
                for (Map.Entry<String, String> e : decl.entrySet()) {
                    Class<?> c;
                    // A type the jar lacks is skipped.
                    try { c = Class.forName("android.R$" + e.getKey(), false, cl); } catch (ClassNotFoundException x) { continue; }
                    for (Field fld : c.getDeclaredFields()) {
                        // Only static int fields are resource ids; int[] styleable arrays and
                        // other members are skipped.
                        if (!Modifier.isStatic(fld.getModifiers()) || fld.getType() != int.class) continue;
                        String name = fld.getName();
                        if (known.contains(e.getKey() + "/" + name)) continue;
                        // The field is static, so it is read without an instance.
                        int id = fld.getInt(null);
                        // API 33+ stages new resources under other type ids (e.g. 0x01b7....): aapt v1 allows one id per type
                        if (((id >> 16) & 0xff) != typeIds.getOrDefault(e.getKey(), -1)) continue;
                        values.append("  ").append(String.format(e.getValue(), name)).append('\n');
                        // %08x writes the full id, so each stub entry gets the same number as in
                        // the real framework.
                        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", e.getKey(), name, id));
                        count++;
                    }
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = out.resolve("framework-stub.apk");
        // -x makes aapt assign the framework's package id 0x01 rather than an app's 0x7f, matching
        // the ids pinned in public.xml.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), out.resolve("aapt-stub.log"));
        System.out.println("[android-res] framework stub: " + count + " resources newer than " + framework);
        return apk;
    }

    // ---------------------------------------------------------------- helpers

    static String manifestPackage(Path manifest) throws IOException {
        return manifestPackage(Files.readString(manifest));
    }

    static String manifestPackage(String manifest) {
        // The lazy match stays inside the manifest start tag, and the required whitespace before
        // package keeps an attribute such as xpackage from matching. Returns null when there is no
        // package.
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    static void run(List<String> cmd, Path log) throws Exception {
        // Output and errors go to the log file rather than a pipe, so the process cannot block;
        // the lines are read back once it exits.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        List<String> lines = Files.readAllLines(log);
        // aapt v1 warns about the second "android" package (the stub) on every run: keep those in the log only
        for (String l : lines) if (!l.contains("entry count inconsistent") && !l.contains("is beyond type entryCount")
                && !l.contains("is larger than entry count") && !l.contains("Package not found for resource #0101")) System.out.println("  " + l);
        // The message holds the full command; the filtered log has already been printed above it.
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk lists a folder before its contents, so each folder exists before its
                // files are copied into it.
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The compilers read target/app-src: src/main/java less the first-commit files that do not compile yet (README). */
    static void copySources(Path from, Path to, Path excludedList) throws IOException {
        Set<String> excluded = new HashSet<>();
        // Each non-blank line that does not start with # is a path relative to from, with '/'
        // separators, e.g. com/x/Foo.java.
        if (excludedList != null && Files.exists(excludedList))
            for (String l : Files.readAllLines(excludedList)) { l = l.strip(); if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l); }
        // The copy is rebuilt from scratch, so a file that was deleted from src/main/java or newly
        // excluded disappears too.
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Backslashes become '/', so list entries also match paths built with '\'
                // separators.
                String rel = from.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path d = to.resolve(rel);
                Files.createDirectories(d.getParent());
                // No REPLACE_EXISTING is needed, because the target folder was just deleted.
                Files.copy(p, d);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their folder (a/b/c before a/b), so each folder
            // is empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
