// Build step (initialize): puts each resolved AAR's classes.jar on the classpath, expands material's
// <macro>s for aapt2, merges the manifests, and copies the compiled sources minus the excluded list.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.DefaultArtifact
import java.nio.file.*

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
aarRoot.mkdirs()
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'jar'; handler.language = 'java'; handler.addedToClasspath = true

def unzip = { File zip, File dir ->
    def zf = new java.util.zip.ZipFile(zip)
    zf.entries().each { e ->
        def out = new File(dir, e.name)
        if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
        if (e.directory) { out.mkdirs(); return }
        out.parentFile.mkdirs()
        out.withOutputStream { os -> os << zf.getInputStream(e) }
    }
    zf.close()
}

def rows = []
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.version')
    if (!stamp.exists() || stamp.text != a.version) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir); stamp.text = a.version
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) { new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).close() }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/)[0][1] : ''
    rows << [dir.path, pkg, a.scope].join('\t')
    a.file = jar; a.artifactHandler = handler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def d = new DefaultArtifact(a.groupId, a.artifactId + '-' + lib.name, a.version, a.scope, 'jar', null, handler)
        d.file = lib; extra << d
    }
}
extra.each { project.artifacts.add(it) }
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.scope != 'test' }*.file*.path.join(File.pathSeparator)
new File(aarRoot, 'aars.tsv').text = rows.join('\n') + '\n'

// material >= 1.9 uses <macro>, which Debian's aapt2 does not know: inline each macro's value.
def macros = [:]
def resFiles = []
rows.each { r ->
    def res = new File(r.split('\t')[0], 'res')
    if (res.isDirectory()) res.eachFileRecurse { f -> if (f.name.endsWith('.xml')) resFiles << f }
}
resFiles.each { f ->
    def t = f.text
    if (t.contains('<macro')) (t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
}
if (macros) resFiles.each { f ->
    def t = f.text
    if (!t.contains('macro')) return
    def n = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
    n = n.replaceAll(/@macro\/([A-Za-z0-9_]+)/) { all, name -> macros[name] ?: all }
    if (n != t) f.text = n
}

// Manifest merge: the app's manifest with those of its libraries.
def libs = rows.findAll { !it.endsWith('\ttest') }.collect { new File(it.split('\t')[0], 'AndroidManifest.xml') }.findAll { it.exists() }
def merged = new File(target, 'AndroidManifest.xml')
def args = ['--main', new File(base, 'src/main/AndroidManifest.xml').path, '--libs', libs*.path.join(File.pathSeparator),
            '--property', 'PACKAGE=' + project.properties['app.package'], '--remove-tools-declarations', '--out', merged.path]
def rc = new com.android.manifmerger.Merger().process(args as String[])
if (rc != 0 || !merged.exists()) throw new IllegalStateException('manifest merge failed')

// Sources: src/main/java less the first-commit files that do not compile yet (the pom's excluded.sources).
def fs = FileSystems.default
def excluded = (project.properties['excluded.sources'] ?: '').split(/[,\s]+/).findAll { it }.collect { fs.getPathMatcher('glob:' + it) }
def src = new File(base, 'src/main/java').toPath()
def copy = new File(target, 'filtered-sources').toPath()
copy.toFile().deleteDir()
project.compileSourceRoots.remove(src.toString())
project.compileSourceRoots.add(0, excluded ? copy.toString() : src.toString())
['stubs/src/main/java', 'target/generated-sources/r'].each { project.compileSourceRoots.add(new File(base, it).path) }
if (excluded) Files.walk(src).filter { Files.isRegularFile(it) }.each { p ->
    def rel = src.relativize(p)
    if (excluded.any { it.matches(rel) }) return
    def out = copy.resolve(rel.toString())
    Files.createDirectories(out.parent)
    Files.copy(p, out)
}
