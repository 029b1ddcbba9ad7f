#!/usr/bin/env python3
"""Build step (generate-sources): compiles src/main/res and the AARs' res/ with Debian's aapt2 into
target/resources.ap_, writes R.java for the app and for each library package, and tells Robolectric
(test_config.properties) where the merged manifest and the resources apk are.
Usage: aapt.py BASEDIR TARGET ANDROID_ALL_JAR PACKAGE"""
import os, re, subprocess, sys, zipfile

base, target, android_all, package = sys.argv[1:5]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
work = os.path.join(target, "aapt2")
flat = os.path.join(work, "flat")
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(flat, exist_ok=True)

def run(cmd, check=True):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if check and p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("aapt2 failed: " + " ".join(cmd[:3]))
    return p

# Libraries in Maven's resolution order (test-scope AARs are not part of the app).
libs = []
for row in open(os.path.join(target, "aar", "aars.tsv")).read().split("\n"):
    if row.strip():
        d, pkg, scope = row.split("\t")
        if scope != "test":
            libs.append((d, pkg))

zips = []
for d, pkg in libs:
    res = os.path.join(d, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    z = os.path.join(flat, os.path.basename(d) + ".zip")
    stamp = os.path.join(d, ".version")
    if not os.path.exists(z) or os.path.getmtime(z) < os.path.getmtime(stamp):
        run(["aapt2", "compile", "--dir", res, "-o", z])
    zips.append(z)
app_res = os.path.join(base, "src", "main", "res")
app_zip = os.path.join(flat, "app.zip")
if os.path.isdir(app_res):
    run(["aapt2", "compile", "--dir", app_res, "-o", app_zip])

# Framework symbols newer than Debian's framework-res (API 29) get a small extra include apk for package
# "android", each pinned to its id in android-all (the SDK that Robolectric runs), found by linking until none is missing.
sup = os.path.join(work, "sup")
os.makedirs(os.path.join(sup, "res", "values"), exist_ok=True)
with open(os.path.join(sup, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
ids = {}
def framework_id(kind, name):
    if kind not in ids:
        out = run(["javap", "-constants", "-cp", android_all, "android.R$" + kind], check=False).stdout
        ids[kind] = dict(re.findall(r"int (\w+) = (-?\d+);", out))
    v = ids[kind].get(name.replace(".", "_"))
    return None if v is None else int(v) & 0xffffffff
VALUE = {"attr": '<attr name="{}"/>', "color": '<color name="{}">#00000000</color>', "dimen": '<dimen name="{}">0dp</dimen>',
         "style": '<style name="{}"/>', "string": '<string name="{}"></string>', "drawable": '<drawable name="{}">#00000000</drawable>',
         "id": '<item type="id" name="{}"/>', "integer": '<integer name="{}">0</integer>', "bool": '<bool name="{}">false</bool>'}
public = set(re.findall(r"resource 0x\w+ (\w+)/([\w.]+) PUBLIC", run(["aapt2", "dump", "resources", FRAMEWORK]).stdout))
refs = set()
for d in [os.path.join(x, "res") for x, _ in libs] + [app_res]:
    for root, _, files in os.walk(d):
        for name in files:
            if name.endswith(".xml"):
                text = open(os.path.join(root, name), encoding="utf-8", errors="replace").read()
                refs |= set(re.findall(r"[@?]android:(\w+)/([\w.]+)", text))
                refs |= {("attr", a) for a in re.findall(r"\?android:([\w.]+)|android:(\w+)=|name=\"android:(\w+)\"", text) for a in a if a}
missing = {(k, n) for k, n in refs - public if framework_id(k, n) is not None and k in VALUE}
sup_apk = None
out_apk = os.path.join(target, "resources.ap_")
assets = os.path.join(base, "src", "main", "assets")

def build_sup():
    entries = []
    for kind, name in sorted(missing):
        entries.append(VALUE[kind].format(name))
        entries.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, framework_id(kind, name)))
    with open(os.path.join(sup, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(entries) + "\n</resources>\n")
    run(["aapt2", "compile", "--dir", os.path.join(sup, "res"), "-o", os.path.join(sup, "res.zip")])
    apk = os.path.join(sup, "android-sup.apk")
    run(["aapt2", "link", "--manifest", os.path.join(sup, "AndroidManifest.xml"), "-o", apk, os.path.join(sup, "res.zip")])
    return apk

if missing:
    sup_apk = build_sup()
for attempt in range(20):
    cmd = ["aapt2", "link", "--auto-add-overlay", "-I", FRAMEWORK]
    if sup_apk:
        cmd += ["-I", sup_apk]
    cmd += ["--manifest", os.path.join(target, "AndroidManifest.xml"), "--min-sdk-version", "24", "--target-sdk-version", "34",
            "--java", gen, "--output-text-symbols", os.path.join(work, "R.txt"), "-o", out_apk]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    layers = zips[::-1]
    if layers:
        cmd.append(layers[0])
        for z in layers[1:]:
            cmd += ["-R", z]
    if os.path.exists(app_zip):
        cmd += ["-R", app_zip]
    p = run(cmd, check=False)
    if p.returncode == 0:
        break
    found = set(re.findall(r"android:(\w+)/([\w.]+)' not found|resource android:(\w+)/([\w.]+) not found", p.stderr))
    found = {(a or c, b or d) for a, b, c, d in found} - missing
    if not found or any(framework_id(k, n) is None or k not in VALUE for k, n in found):
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("aapt2 link failed")
    missing |= found
    sup_apk = build_sup()
else:
    sys.exit("aapt2 link failed")

# R classes of the library packages: each with its own symbols, at the app's ids.
symbols = {}
for line in open(os.path.join(work, "R.txt")):
    parts = line.rstrip("\n").split(" ", 3)
    symbols[(parts[1], parts[2])] = (parts[0], parts[3])
done = {package}
for d, pkg in libs:
    rtxt = os.path.join(d, "R.txt")
    if not pkg or pkg in done or not os.path.exists(rtxt):
        continue
    done.add(pkg)
    kinds = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in symbols:
            kinds.setdefault(parts[1], []).append(parts[2])
    body = []
    for kind in sorted(kinds):
        body.append("  public static final class %s {" % kind)
        for name in kinds[kind]:
            jtype, value = symbols[(kind, name)]
            if jtype == "int[]":
                value = "{" + value.strip().strip("{}").strip() + "}"
            body.append("    public static final %s %s = %s;" % (jtype, name, value))
        body.append("  }")
    out = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, "\n".join(body)))

# Where Robolectric finds the app's resources (what the Android build's includeAndroidResources writes).
conf = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.abspath(os.path.join(target, "AndroidManifest.xml")))
    f.write("android_resource_apk=%s\n" % os.path.abspath(out_apk))
    if os.path.isdir(assets):
        f.write("android_merged_assets=%s\n" % os.path.abspath(assets))
    f.write("android_custom_package=%s\n" % package)
