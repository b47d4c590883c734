/*
 * Prepares Android resources and generated R classes so JVM builds and Robolectric tests can use
 * AAR dependencies without Gradle. main drives one fixed order through static state shared by
 * every method. loadFrameworkSymbols fills frameworkPublic first, because fwAttr reads it during
 * fixResDir. collectMacros runs before any fixResDir, so expandMacros can resolve macros declared
 * in other AARs. Caches kept under the work directory (.done stamps, macros.properties,
 * compat-attrs.txt, framework-public.txt) let a rerun skip AARs that were not updated. After aapt
 * runs, addNavigationAlias and writeLibraryRClasses read the R.txt it wrote, using navigationNames
 * and libSymbols that were gathered earlier.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Run by exec-maven-plugin (generate-sources) as a single-file Java program:
 *   java build/AndroidPrepare.java AAR_FILES CLASSES R_DIR RES_APK MANIFEST APP_RES FRAMEWORK_APK
 *
 *  1. explodes every AAR that maven-dependency-plugin copied to AAR_FILES (repository layout)
 *  2. unpacks each AAR's classes.jar and libs/*.jar into target/classes (compile + test classpath)
 *  3. rewrites the AAR res/ trees so Debian's aapt v1 (Android 10) accepts them
 *     (aapt2-only syntax, attributes newer than the API 29 framework-res.apk)
 *  4. runs aapt: the app's R.java and a resources apk (manifest + resources.arsc + res/ + assets/) for
 *     Robolectric; then writes every AAR package's R class from its R.txt with the app's final ids, and
 *     full copies of the app R class for EXTRA_R_PACKAGES (packages of former library modules whose R
 *     the sources import, e.g. io.swit.base.R), given as an optional 8th argument "a.b:c.d".
 */
public class AndroidPrepare {
  /**
   * fixResDir deletes any resource directory whose -vN qualifier is above this. For example,
   * values-v31 is removed (31 > 29), while values-v29 is kept.
   */
  static final int MAX_API = 29; // API level of /usr/share/android-framework-res/framework-res.apk

  /**
   * Set once in main from the arguments; work is the parent directory of RES_APK and holds every
   * cache and the exploded AARs.
   */
  static Path aarFiles, classes, rDir, resApk, manifest, appRes, framework, work;
  /**
   * Filled from the framework-public.txt cache by loadFrameworkSymbols; fwAttr queries it with the
   * "attr/" prefix.
   */
  static Set<String> frameworkPublic = new HashSet<>(); // "attr/name", "color/name", ...
  /**
   * Macro name to trimmed text. It is persisted in macros.properties because unchanged AARs are
   * not rescanned, while the app's res copy is fixed on every run and may still use their macros.
   */
  static Map<String, String> macros = new HashMap<>();
  /**
   * A sorted set, so compat_attrs.xml comes out in the same order every time. It is persisted
   * because only freshly exploded AARs are rewritten, yet compat-res is rebuilt from the whole set
   * on every run.
   */
  static Set<String> compatAttrs = new TreeSet<>();
  /**
   * Only used in the summary line.
   */
  static int fixes = 0;

  public static void main(String[] a) throws Exception {
    long t0 = System.currentTimeMillis();
    // The seven arguments are positional and all required; fewer than seven throws before any work
    // is done.
    aarFiles = Paths.get(a[0]); classes = Paths.get(a[1]); rDir = Paths.get(a[2]); resApk = Paths.get(a[3]);
    manifest = Paths.get(a[4]); appRes = Paths.get(a[5]); framework = Paths.get(a[6]);
    // Split on colons, commas or whitespace, dropping empty pieces. For example, "a.b:c.d" gives
    // [a.b, c.d].
    List<String> extraR = a.length > 7 ? Arrays.stream(a[7].split("[:,\\s]+")).filter(x -> !x.isEmpty()).collect(Collectors.toList()) : List.of();
    work = resApk.getParent();
    Files.createDirectories(work);
    Files.createDirectories(classes.resolve("META-INF"));
    // die exits the JVM, so nothing below runs without the framework apk.
    if (!Files.exists(framework)) die(framework + " missing: apt-get install -y aapt android-framework-res");

    // Must come before any fixResDir call, since fwAttr answers false for everything while
    // frameworkPublic is empty.
    loadFrameworkSymbols();

    List<Path> aars;
    try (Stream<Path> s = Files.walk(aarFiles)) {
      // Sorted, so that the AAR -S and -A order passed to aapt is the same on every run.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<Path> resDirs = new ArrayList<>();
    List<Path> resDirsAll = new ArrayList<>();
    TreeSet<String> packages = new TreeSet<>();
    List<Path> fresh = new ArrayList<>();
    for (Path aar : aars) {
      // The AAR's directory inside the repository layout; it is mirrored under work/aars so
      // different versions never share a directory.
      Path rel = aarFiles.relativize(aar).getParent();          // androidx/core/core/1.9.0
      Path dir = work.resolve("aars").resolve(rel);
      Path stamp = dir.resolve(".done");
      String name = aar.getFileName().toString().replace(".aar", "");
      // Re-explode when there is no stamp or the AAR is newer than it. The stamp is only written
      // after aapt succeeds, so a failed run explodes these AARs again next time.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(stamp)) > 0) {
        // Clears the old exploded copy, including files that an earlier fixResDir rewrote or
        // deleted.
        deleteTree(dir);
        unzip(aar, dir, null);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        // All jars unpack into one classes tree, where a later jar's same-named entry replaces an
        // earlier one. The AAR name prefixes the .kotlin_module files so they do not overwrite
        // each other.
        for (Path jar : jars) unzip(jar, classes, name);
        // Marks the directories whose res still needs macro collection and fix-ups, and which get
        // a stamp after aapt.
        fresh.add(dir);
      }
      // Holds every AAR, including those without resources, so that their assets are still found.
      resDirsAll.add(dir.resolve("res"));
      Path res = dir.resolve("res");
      // Only res trees that contain at least one regular file are passed to aapt as -S.
      if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
      // Every AAR is expected to have a manifest; readAllBytes throws if it is absent.
      String m = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8);
      Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
      if (pm.find()) {
        packages.add(pm.group(1));
        Path rtxt = dir.resolve("R.txt");
        // Several AARs can declare the same package, so their R.txt files are collected in one
        // list. Empty R.txt files are skipped.
        if (Files.exists(rtxt) && Files.size(rtxt) > 0) libSymbols.computeIfAbsent(pm.group(1), k -> new ArrayList<>()).add(rtxt);
      }
    }

    // --- make AAR resources digestible for aapt v1 (only for freshly exploded AARs) ---
    Path macroState = work.resolve("macros.properties");
    // Macros from earlier runs are loaded first, so AARs that were not rescanned still contribute
    // theirs.
    if (Files.exists(macroState)) {
      Properties pr = new Properties();
      try (Reader r = Files.newBufferedReader(macroState)) { pr.load(r); }
      pr.forEach((k, v) -> macros.put((String) k, (String) v));
    }
    // A res directory's parent is its exploded AAR directory, which is what fresh holds.
    for (Path res : resDirs) if (fresh.contains(res.getParent())) collectMacros(res);
    Properties pr = new Properties();
    pr.putAll(macros);
    // Writes the union of old and newly collected macros back for the next run.
    try (Writer w = Files.newBufferedWriter(macroState)) { pr.store(w, "aapt2 <macro> values collected from AARs"); }
    Path compatState = work.resolve("compat-attrs.txt");
    if (Files.exists(compatState)) compatAttrs.addAll(Files.readAllLines(compatState));
    // Runs only after every macro is known, so an @macro reference in one AAR can resolve to a
    // macro declared in another.
    for (Path res : resDirs) if (fresh.contains(res.getParent())) fixResDir(res);
    Files.write(compatState, compatAttrs);
    Path compatRes = work.resolve("compat-res");
    // Rebuilt from scratch so that no stale attribute file survives.
    deleteTree(compatRes);
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Each compat attribute is declared with no format. For example, android_lStar becomes <attr
    // name="android_lStar"/>, which lets the renamed styleable entries resolve.
    for (String at : compatAttrs) sb.append("  <attr name=\"").append(at).append("\"/>\n");
    sb.append("</resources>\n");
    Files.createDirectories(compatRes.resolve("values"));
    Files.write(compatRes.resolve("values/compat_attrs.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));

    // --- aapt ---
    deleteTree(rDir);
    Files.createDirectories(rDir);
    // -m creates package directories under -J for R.java, and --auto-add-overlay lets later -S
    // directories add resources the first one lacks. --output-text-symbols writes R.txt into work,
    // which the steps after aapt read.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework.toString(), "-J", rDir.toString(),
        "--output-text-symbols", work.toString(), "-F", resApk.toString()));
    // the app's own res gets the same treatment, on a copy (src/ is never touched)
    Path appResFixed = work.resolve("app-res");
    // The app copy is rebuilt and fixed on every run, unlike the AAR trees.
    deleteTree(appResFixed);
    if (Files.isDirectory(appRes)) {
      copyTree(appRes, appResFixed);
      fixResDir(appResFixed);
      // Runs after fixResDir, on the copy only, and fills navigationNames for addNavigationAlias.
      moveNavigationToXml(appResFixed);
      // Placed before every AAR directory so that app resources take precedence over library ones.
      cmd.add("-S"); cmd.add(appResFixed.toString());   // first -S wins
    }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // compat-res goes last, so it only adds attributes and never overrides others.
    cmd.add("-S"); cmd.add(compatRes.toString());
    // assets: the app's src/main/assets first, then every AAR's assets/ (aapt v1 takes several -A)
    Path appAssets = appRes.getParent().resolve("assets");
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    for (Path r : resDirsAll) {
      Path as = r.getParent().resolve("assets");
      if (Files.isDirectory(as) && hasFiles(as)) { cmd.add("-A"); cmd.add(as.toString()); }
    }
    // no --extra-packages: that would write a full copy of the app R.java (MBs) per library package
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // inheritIO sends aapt's output straight to the build log.
    int rc = p.waitFor();
    if (rc != 0) die("aapt failed (exit " + rc + ")");
    // Stamps are written only now, so an aapt failure forces a fresh explode and fix-up next time.
    for (Path d : fresh) Files.write(d.resolve(".done"), new byte[0]);
    // Must run before writeLibraryRClasses, since it appends navigation entries to R.txt. It also
    // runs before the extra-package copies, so those copies include the navigation class.
    addNavigationAlias(work.resolve("R.txt"));
    int missing = writeLibraryRClasses(work.resolve("R.txt"));
    String appPkg = manifestPackage();
    Path appR = rDir.resolve(appPkg.replace('.', '/')).resolve("R.java");
    for (String x : extraR) {
      // Skipped when the package is the app's own or already has a library R class, so neither is
      // overwritten.
      if (x.equals(appPkg) || libSymbols.containsKey(x)) continue;
      Path out = rDir.resolve(x.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      // (?m)^ anchors the match to the start of the package line, and only the first such line is
      // rewritten.
      write(out, read(appR).replaceFirst("(?m)^package " + Pattern.quote(appPkg) + ";", Matcher.quoteReplacement("package " + x + ";")));
    }
    System.out.printf("android-prepare: %d AARs (%d exploded now, %d with res), %d fixes, %d compat attrs, R for app + %d library packages (%d library symbols absent -> 0) + %d extra, %d ms%n",
        aars.size(), fresh.size(), resDirs.size(), fixes, compatAttrs.size(), libSymbols.size(), missing, extraR.size(), System.currentTimeMillis() - t0);
  }

  /**
   * Package name to its R.txt files. A TreeMap, so R classes are written in package order.
   */
  static Map<String, List<Path>> libSymbols = new TreeMap<>();
  /**
   * Navigation file names without .xml; a name that appears in several qualifier directories is
   * recorded once.
   */
  static Set<String> navigationNames = new TreeSet<>();

  /** aapt v1 has no 'navigation' resource type ("invalid resource directory name: res navigation"):
   *  res/navigation*\/x.xml become res/xml*\/x.xml, @navigation/x references become @xml/x, type="navigation"
   *  publics become type="xml", and
   *  R.navigation.x is added to the app R class with the id of R.xml.x (NavInflater only calls getXml). */
  static void moveNavigationToXml(Path res) throws Exception {
    List<Path> navDirs;
    try (Stream<Path> s = Files.list(res)) {
      // Matches navigation and qualified forms such as navigation-land, which becomes xml-land.
      navDirs = s.filter(d -> d.getFileName().toString().matches("navigation(-.*)?")).collect(Collectors.toList());
    }
    if (navDirs.isEmpty()) return;
    for (Path d : navDirs) {
      Path x = res.resolve(d.getFileName().toString().replaceFirst("^navigation", "xml"));
      Files.createDirectories(x);
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.collect(Collectors.toList())) {
          navigationNames.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
          // A navigation file replaces any xml file of the same name already in the target
          // directory.
          Files.move(f, x.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      // Files.delete only succeeds on an empty directory, which holds once every entry has been
      // moved.
      Files.delete(d);
    }
    // Scans the whole tree after the move, so references in the moved files and in values files
    // are all rewritten.
    for (Path f : xmlFiles(res)) {
      String t = read(f);
      // <public type="navigation" .../> pins (res/values) become xml pins, so a pinned graph number holds
      if (t.contains("@navigation/") || t.contains("type=\"navigation\""))
        write(f, t.replace("@navigation/", "@xml/").replace("type=\"navigation\"", "type=\"xml\""));
    }
  }

  static void addNavigationAlias(Path appRtxt) throws IOException {
    if (navigationNames.isEmpty()) return;
    Map<String, String> xml = new HashMap<>();
    for (String l : Files.readAllLines(appRtxt)) {
      // R.txt lines have four fields: Java type, resource type, name and value, e.g. "int xml
      // graph 0x7f120001".
      String[] f = l.split(" ", 4);
      if (f.length == 4 && f[1].equals("xml")) xml.put(f[2], f[3]);
    }
    StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
    for (String n : navigationNames) sb.append("        public static final int ").append(n).append("=").append(xml.get(n)).append(";\n");
    sb.append("    }\n}\n");
    Path r = rDir.resolve(manifestPackage().replace('.', '/')).resolve("R.java");
    String src = read(r);
    // Cuts off R.java's last closing brace, then appends the navigation class followed by fresh
    // closing braces for it and for R. This relies on the file ending with R's own brace.
    write(r, src.substring(0, src.lastIndexOf('}')) + sb);
    // Appended to R.txt so that library R.txt files that list navigation symbols get the same ids.
    try (BufferedWriter w = Files.newBufferedWriter(appRtxt, StandardOpenOption.APPEND)) {
      for (String n : navigationNames) w.write("int navigation " + n + " " + xml.get(n) + "\n");
    }
  }

  static String manifestPackage() throws IOException {
    // Only the first package attribute in the app manifest is used.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
    if (!m.find()) die("no package= in " + manifest);
    return m.group(1);
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      // Files.walk visits a directory before its contents, so each target directory exists before
      // its files are copied.
      for (Path p : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** What AGP does: each library gets an R class with only its own symbols (from its R.txt),
   *  valued with the app's final ids (from the app R.txt that aapt wrote). */
  static int writeLibraryRClasses(Path appRtxt) throws IOException {
    Map<String, String> app = new HashMap<>();
    for (String l : Files.readAllLines(appRtxt)) {
      String[] f = l.split(" ", 4);
      // The key is "type name" and the value is the rest of the line. For example, "int attr
      // colorPrimary 0x7f040001" maps "attr colorPrimary" to 0x7f040001.
      if (f.length == 4) app.put(f[1] + " " + f[2], f[3]);
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
      // type -> (name -> java decl)
      Map<String, Map<String, String>> byType = new TreeMap<>();
      // Each package's R.txt files are merged; a repeated type and name keeps the last
      // declaration.
      for (Path rtxt : e.getValue()) {
        for (String l : Files.readAllLines(rtxt)) {
          String[] f = l.split(" ", 4);
          if (f.length < 3) continue;
          // int[] lines are styleable arrays, and the app's value for them is the whole brace list
          // taken from its R.txt.
          boolean arr = f[0].equals("int[]");
          String v = app.get(f[1] + " " + f[2]);
          // A symbol that the app's R.txt lacks gets 0, or the empty array "{ }", and is counted
          // in the summary.
          if (v == null) { missing++; v = arr ? "{ }" : "0"; }
          // Nested TreeMaps keep types and names sorted, so the generated source is stable from
          // run to run.
          byType.computeIfAbsent(f[1], k -> new TreeMap<>())
              .put(f[2], "    public static final " + (arr ? "int[] " : "int ") + f[2] + " = " + v + ";\n");
        }
      }
      StringBuilder sb = new StringBuilder("/* generated by build/AndroidPrepare.java from R.txt */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        t.getValue().values().forEach(sb::append);
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      write(out, sb.toString());
    }
    return missing;
  }

  // ---------------------------------------------------------------- framework symbols
  static void loadFrameworkSymbols() throws Exception {
    Path cache = work.resolve("framework-public.txt");
    // The cache is regenerated when it is absent or older than the framework apk.
    if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
      Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
      // Keeps only spec lines flagged 0x40000000 and stores their type/name part, e.g.
      // attr/textColor.
      Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z\\-]+/[^:]+): flags=0x40000000");
      List<String> out = new ArrayList<>();
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        // The output is read to the end before waitFor, so aapt cannot block on a full pipe.
        for (String l; (l = r.readLine()) != null; ) { Matcher m = sp.matcher(l); if (m.find()) out.add(m.group(1)); }
      }
      // An empty symbol list counts as failure, just like a nonzero exit.
      if (p.waitFor() != 0 || out.isEmpty()) die("aapt dump resources " + framework + " failed");
      Files.write(cache, out);
    }
    frameworkPublic.addAll(Files.readAllLines(cache));
  }

  static boolean fwAttr(String n) { return frameworkPublic.contains("attr/" + n); }

  // ---------------------------------------------------------------- resource fix-ups
  static final Pattern VDIR = Pattern.compile("-v(\\d+)(?:$|-)");
  /**
   * The match includes the whitespace before the attribute, so removing it does not leave a
   * doubled space.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
  static final Pattern ANDROID_REF = Pattern.compile("@android:([a-z\\-]+)/([A-Za-z0-9_.]+)");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void collectMacros(Path res) throws Exception {
    for (Path f : xmlFiles(res)) {
      // Only files in values* directories can declare macros.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String s = read(f);
      // A plain text check first avoids a DOM parse for files without macros.
      if (!s.contains("<macro")) continue;
      Document d = parse(f);
      NodeList nl = d.getElementsByTagName("macro");
      for (int i = 0; i < nl.getLength(); i++) {
        Element e = (Element) nl.item(i);
        // If two files declare the same macro name, the one read later wins.
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  static String expandMacros(String s) {
    // Up to ten passes, so macros whose values use other macros expand as well. Any @macro still
    // left after ten passes remains unexpanded.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuffer b = new StringBuffer();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An unknown macro aborts the run instead of leaving a reference that aapt would reject.
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        // quoteReplacement makes a $ or \ in the macro value literal.
        m.appendReplacement(b, Matcher.quoteReplacement(v));
      }
      m.appendTail(b);
      s = b.toString();
    }
    return s;
  }

  static void fixResDir(Path res) throws Exception {
    // 1. configurations newer than the framework we compile against (values-v31, color-v31, ...)
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = VDIR.matcher(d.getFileName().toString());
        // The whole directory goes, e.g. color-v31, since its configuration exists only above the
        // framework level.
        if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) { deleteTree(d); fixes++; }
      }
    }
    for (Path f : xmlFiles(res)) {
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      String s = read(f), o = s;
      // Expansion happens in every XML file, in values and non-values directories alike, before
      // the other fix-ups.
      s = expandMacros(s);
      if (values) {
        // This string check spares a DOM parse for values files that need none of the fixValues
        // changes.
        if (s.contains("<macro") || s.contains("<id ") || s.contains("android:") || s.contains("declare-styleable") || s.contains("%</dimen>")) {
          s = fixValues(f, s);
        }
      } else {
        // aapt2 accepts forward references to ids created later in the same file; aapt v1 does not
        if (s.contains("\"@id/")) { s = s.replace("\"@id/", "\"@+id/"); fixes++; }
        // attributes the API 29 framework does not know (android:lStar=...) -> drop them
        Matcher m = ANDROID_ATTR.matcher(s);
        StringBuffer b = new StringBuffer();
        while (m.find()) {
          // Known framework attributes are written back exactly as matched.
          if (fwAttr(m.group(1))) m.appendReplacement(b, Matcher.quoteReplacement(m.group()));
          else { m.appendReplacement(b, ""); fixes++; }
        }
        m.appendTail(b);
        s = b.toString();
      }
      // Files are written only when their text changed.
      if (!s.equals(o)) write(f, s);
    }
  }

  /**
   * Returns the input text unchanged when nothing was edited, so untouched files keep their
   * formatting.
   */
  static String fixValues(Path f, String text) throws Exception {
    Document d = parseString(text);
    Element root = d.getDocumentElement();
    boolean changed = false;
    // children() returns a snapshot list, so removing or replacing elements inside the loop does
    // not disturb iteration.
    for (Element e : children(root)) {
      String tag = e.getTagName();
      // Macros were already expanded in the text, so their definitions can be dropped.
      if (tag.equals("macro")) { root.removeChild(e); changed = true; fixes++; continue; }
      if (tag.equals("id")) {                      // aapt2 shorthand -> <item type="id" .../>
        Element n = d.createElement("item");
        n.setAttribute("type", "id");
        n.setAttribute("name", e.getAttribute("name"));
        // Only the name is carried over; the other attributes and any content of <id> are not
        // kept.
        root.replaceChild(n, e); changed = true; fixes++; continue;
      }
      // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
      // format="fraction">50%</item>.
      if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
        // aapt v1: "Fraction types not allowed" in <dimen> -> typed <item> with format=fraction
        Element n = d.createElement("item");
        n.setAttribute("name", e.getAttribute("name"));
        n.setAttribute("type", "dimen");
        n.setAttribute("format", "fraction");
        n.setTextContent(e.getTextContent().trim());
        root.replaceChild(n, e); changed = true; fixes++; continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element at : children(e)) {
          if (!at.getTagName().equals("attr")) continue;
          String n = at.getAttribute("name");
          // Within one styleable, the first attr of a name is kept and later ones are removed.
          if (!seen.add(n)) { e.removeChild(at); changed = true; fixes++; continue; }   // duplicate attr
          if (n.startsWith("android:") && (at.hasAttribute("format") || at.hasChildNodes())) {
            // aapt v1: 'Attribute "android:x" has already been defined' -> reference it only
            at.removeAttribute("format");
            while (at.getFirstChild() != null) at.removeChild(at.getFirstChild());
            changed = true; fixes++;
          }
          // This runs after the strip above, so an unknown framework attribute ends up both
          // stripped and renamed. For example, android:lStar becomes android_lStar, and compat-res
          // declares it.
          if (n.startsWith("android:") && !fwAttr(n.substring(8))) {
            // keep the R.styleable.<S>_android_<x> field name the library's code refers to
            String repl = "android_" + n.substring(8);
            at.setAttribute("name", repl);
            compatAttrs.add(repl);
            changed = true; fixes++;
          }
        }
      }
      if (tag.equals("style")) {
        for (Element it : children(e)) {
          String n = it.getAttribute("name");
          // A style item naming an unknown framework attribute, e.g. android:lStar, is removed.
          if (n.startsWith("android:") && !fwAttr(n.substring(8))) { e.removeChild(it); changed = true; fixes++; }
        }
      }
    }
    // The identity transform writes the edited DOM out as UTF-8.
    return changed ? serialize(d) : text;
  }

  // ---------------------------------------------------------------- helpers
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Skips text and comment nodes.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static List<Path> xmlFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Sorted for a stable processing order; only regular files ending in .xml are included.
      return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList());
    }
  }

  static DocumentBuilder builder() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace-unaware parsing makes "android:x" a plain name, which is what the prefix checks in
    // fixValues compare against.
    f.setNamespaceAware(false);
    return f.newDocumentBuilder();
  }

  static Document parse(Path f) throws Exception { return builder().parse(f.toFile()); }

  static Document parseString(String s) throws Exception {
    return builder().parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
  }

  static String serialize(Document d) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(d), new StreamResult(w));
    return w.toString();
  }

  static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

  static void write(Path f, String s) throws IOException { Files.write(f, s.getBytes(StandardCharsets.UTF_8)); }

  /**
   * True when any regular file exists anywhere under d, not just at its top level.
   */
  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  /** Unzips; when kotlinModulePrefix != null, META-INF/*.kotlin_module files get a unique name. */
  static void unzip(Path zip, Path dest, String kotlinModulePrefix) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (kotlinModulePrefix != null && n.startsWith("META-INF/") && n.endsWith(".kotlin_module"))
          n = "META-INF/" + kotlinModulePrefix + "__" + n.substring(9);
        Path out = dest.resolve(n).normalize();
        // Entries whose normalized path falls outside dest are skipped.
        if (!out.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        // A later archive's entry replaces an earlier file at the same path.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parent directories.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  /**
   * Exits with status 1, so code after a die call never runs.
   */
  static void die(String m) { System.err.println("android-prepare: " + m); System.exit(1); }
}
