#!/usr/bin/env python3
"""Unpacks the AARs and builds target/app.ap_ and the R classes with Debian's aapt2.

Run by Maven in generate-sources, from the project's root:
  python3 build/resources.py <folder of .aar files> <android-all-14.jar> <classes folder>
Every AAR's classes.jar and libs/*.jar go into the classes folder, so javac, kotlinc and surefire
see them.
Each AAR's res/ is copied, Material's <macro> resources are inlined (Debian's aapt2 does not know
them) and framework drawable references are set to @null (they crash that aapt2); then every
library is compiled and linked as an overlay under the app's own resources.
"""
import io, os, re, shutil, subprocess, sys, zipfile

AAPT2 = shutil.which('aapt2') or '/usr/lib/android-sdk/build-tools/debian/aapt2'
OWN_R = {'androidx.activity'}  # src/main/java holds androidx/activity/R.java with fixed ids
WORK = 'target/res-work'


def run(*args):
    subprocess.run(args, check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def fix_res(res):
    macros, files = {}, []
    for root, _, names in os.walk(res):
        files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
    for p in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[name] = value.strip()
    for p in files:
        text = open(p, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'@android:drawable/[A-Za-z0-9_]+', '@null', new)
        # Old media styles name parents by their dots, and androidx.core no longer has those.
        new = re.sub(r'<style name="(TextAppearance\.Compat\.Notification[A-Za-z.]*)"(/?)>', r'<style name="\1" parent=""\2>', new)
        if new != text:
            open(p, 'w', encoding='utf-8').write(new)


def unpack(aar, lib, classes):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                z.extract(n, lib)
        for name in [n for n in z.namelist() if n == 'classes.jar' or re.fullmatch(r'libs/[^/]+\.jar', n)]:
            with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                for n in jar.namelist():
                    if n.endswith('.class') and not os.path.exists(os.path.join(classes, n)):
                        jar.extract(n, classes)


def main():
    aars, jar, classes = sys.argv[1:4]
    stamp = os.path.join(WORK, 'stamp')
    inputs = [os.path.join(r, n) for d in ('src/main/res', aars) for r, _, ns in os.walk(d) for n in ns]
    inputs += ['src/main/AndroidManifest.xml', 'build/resources.py']
    # The AARs keep their own dates when copied, so the stamp also records which ones there are.
    names = '\n'.join(sorted(os.listdir(aars)))
    if os.path.exists(stamp) and os.path.exists(os.path.join(classes, 'androidx')) and \
            open(stamp).read() == names and max(os.path.getmtime(p) for p in inputs) < os.path.getmtime(stamp):
        return
    shutil.rmtree(WORK, ignore_errors=True)
    os.makedirs(WORK)
    zips, packages = [], []
    # Overlays in name order, with AppCompat, Material and media3's UI last so their values win.
    last = ('.appcompat.aar', '.material.aar', '.media3-ui.aar')
    for name in sorted(os.listdir(aars), key=lambda n: (n.endswith(last), n)):
        lib = os.path.join(WORK, name[:-4])
        unpack(os.path.join(aars, name), lib, classes)
        manifest = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and package not in OWN_R:
            packages.append(package)
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            run(AAPT2, 'compile', '--dir', res, '-o', lib + '.zip')
            zips.append(lib + '.zip')
    run(AAPT2, 'compile', '--dir', 'src/main/res', '-o', WORK + '/app.zip')
    out = 'target/generated-sources/r'
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    args = [AAPT2, 'link', '-o', 'target/app.ap_', '-I', jar, '--manifest', 'src/main/AndroidManifest.xml',
            '--java', out, '--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages))), zips[0]]
    for z in zips[1:] + [WORK + '/app.zip']:
        args += ['-R', z]
    subprocess.run(args, check=True)
    open(stamp, 'w').write(names)


if __name__ == '__main__':
    main()
