import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the files that build-files.txt lists into one source root (target/build-src) that kotlinc and javac
 * compile. A line is a glob relative to the project root (src/main/java/... or stubs/...); a line starting with
 * '!' takes matching files out again; '#' starts a comment. A line without glob characters is one exact path. The part after src/main/java/ or stubs/ is kept,
 * so packages stay as they are. Writes target/build-src.list: the project path of every file copied.
 * Run by the JDK's source launcher: java build/SelectSources.java <project dir> <list> <out dir>
 */
public class SelectSources {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]), out = Paths.get(args[2]);
        List<PathMatcher> in = new ArrayList<>(), ex = new ArrayList<>();
        Set<String> inPaths = new HashSet<>(), exPaths = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            line = line.replaceFirst("#.*", "").trim();
            if (line.isEmpty()) continue;
            boolean not = line.startsWith("!");
            String pattern = not ? line.substring(1) : line;
            if (pattern.matches(".*[*?\\[{].*")) (not ? ex : in).add(FileSystems.getDefault().getPathMatcher("glob:" + pattern));
            else (not ? exPaths : inPaths).add(pattern);
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        List<String> copied = new ArrayList<>();
        for (String base : new String[] {"src/main/java", "stubs"}) {
            Path dir = root.resolve(base);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    Path rel = root.relativize(p);
                    boolean listed = inPaths.contains(rel.toString()) || in.stream().anyMatch(m -> m.matches(rel));
                    if (!listed || exPaths.contains(rel.toString()) || ex.stream().anyMatch(m -> m.matches(rel))) continue;
                    Path dest = out.resolve(dir.relativize(p).toString());
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest);
                    copied.add(rel.toString());
                }
            }
        }
        Files.write(out.resolveSibling(out.getFileName() + ".list"), copied);
        System.out.println("SelectSources: " + copied.size() + " files -> " + out);
    }
}
