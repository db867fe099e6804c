#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources), from the project's root.

1. Puts the classes of each AAR (classes.jar, libs/*.jar) that Maven copied to target/aars into target/classes,
   since Maven puts no AAR on a class path.
2. Copies src/main/java to target/src, less the files named in left-out.txt.
3. Links src/main/res with the AARs' res by Debian's aapt2 against framework-res.apk, keeping the ids of the
   checked-in com/lorrabex/*/R.java (--stable-ids), and writes the library R classes to target/generated-sources/r.
   R.java fields that the first commit declares without a value get the linked value in the copy.
4. Writes com/android/tools/test_config.properties so that Robolectric finds the linked resources and manifest.
"""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.lorrabex.mobcash'
# library R classes the code imports
EXTRA_PACKAGES = ['androidx.appcompat', 'androidx.core', 'com.google.android.material', 'androidx.navigation',
                  'androidx.navigation.ui', 'androidx.media3.ui', 'androidx.constraintlayout.widget',
                  'androidx.recyclerview', 'androidx.swiperefreshlayout', 'androidx.fragment',
                  'androidx.navigation.fragment', 'androidx.lifecycle.runtime', 'com.kizitonwose.calendar.view',
                  'androidx.coordinatorlayout', 'androidx.viewpager2', 'androidx.cardview', 'androidx.media3.common',
                  'com.google.firebase.messaging', 'com.google.android.gms.base', 'com.google.android.gms.common']
NEWER_THAN_29 = re.compile(r'-v(3\d|[4-9]\d)\b')


def unpack_aars():
    os.makedirs(f'{T}/classes', exist_ok=True)
    for aar in sorted(glob.glob(f'{T}/aars/*.aar')):
        name = os.path.basename(aar)[:-4]
        res_dir = f'{T}/aar-res/{name}'
        if os.path.exists(res_dir):
            continue
        os.makedirs(res_dir)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for member in jar.namelist():
                            if not member.endswith('/') and not member.startswith('META-INF/MANIFEST'):
                                jar.extract(member, f'{T}/classes')
                elif entry == 'AndroidManifest.xml':
                    z.extract(entry, res_dir)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    if not NEWER_THAN_29.search(entry.split('/')[1]):
                        z.extract(entry, res_dir)
        fix_res(f'{res_dir}/res')


def fix_res(res):
    """What aapt2 2.19 and the API 29 framework cannot read: macros and android:lStar."""
    macros = {}
    files = glob.glob(f'{res}/values*/*.xml')
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
            macros[name] = value
    for f in files + glob.glob(f'{res}/*/*.xml'):
        text = open(f).read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        if new != text:
            open(f, 'w').write(new)


def copy_sources():
    left_out = {l.strip() for l in open('left-out.txt') if l.strip() and not l.startswith('#')}
    # classes compiled before from the app's own packages go, so that no stale class stands in for a left-out file
    # (not from a library's package, e.g. androidx.appcompat.app, where a source reaches package-private members)
    for folder in {os.path.dirname(os.path.relpath(f, root)) for root in ('src/main/java', 'stubs/android')
                   for f in glob.glob(f'{root}/**/*.*', recursive=True)} - {'androidx/appcompat/app'}:
        for stale in glob.glob(f'{T}/classes/{folder}/*.class'):
            os.remove(stale)
    shutil.rmtree(f'{T}/src', ignore_errors=True)
    for path in glob.glob('src/main/java/**/*.*', recursive=True):
        rel = os.path.relpath(path, 'src/main/java')
        if rel not in left_out and os.path.isfile(path):
            os.makedirs(os.path.dirname(f'{T}/src/{rel}'), exist_ok=True)
            shutil.copy(path, f'{T}/src/{rel}')


def stable_ids():
    types = {'anim': '01', 'attr': '04', 'color': '06', 'dimen': '07', 'drawable': '08', 'font': '09',
             'id': '0b', 'layout': '0e', 'menu': '10', 'mipmap': '11', 'navigation': '12', 'plurals': '13',
             'raw': '14', 'string': '15', 'style': '16', 'xml': '18'}
    ids = {}
    for r in glob.glob('src/main/java/com/lorrabex/*/R.java'):
        kind = None
        for line in open(r):
            m = re.search(r'class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.search(r'static (?:final )?int (\w+) *= *(0x[0-9a-fA-F]+|\d+);', line)
            # values given in a static block: `layout.name = value;`
            assigned = re.search(r'^\s*(\w+)\.(\w+) *= *(0x[0-9a-fA-F]+|\d+);', line)
            if assigned:
                kind, m = assigned.group(1), re.search(r'(\w+) *= *(\S+);', line.split('.', 1)[1])
            if m and kind != 'styleable':
                # R turns the dots of a style's name into underscores
                name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
                ids[f'{PACKAGE}:{kind}/{name}'] = int(m.group(2), 0)
            # deposite, depositepos and history R.java give their values in a static block (kind.name = value;)
            m = re.search(r'^\s*(\w+)\.(\w+) *= *(0x[0-9a-fA-F]+|\d+);', line)
            if m and m.group(1) != 'styleable':
                name = m.group(2).replace('_', '.') if m.group(1) == 'style' else m.group(2)
                ids[f'{PACKAGE}:{m.group(1)}/{name}'] = int(m.group(3), 0)
    with open(f'{T}/stable-ids.txt', 'w') as f:
        for key, value in sorted(ids.items()):
            f.write(f'{key} = 0x{value:08x}\n')


def add_lstar(r):
    """androidx.core reads ColorStateListItem_android_lStar (API 31), which the API 29 framework lacks at link time:
    the attr (0x0101056d) is put back into the styleable's array, as a newer aapt2 would place it."""
    text = open(r).read()
    m = re.search(r'ColorStateListItem=\{([^}]*)\}', text)
    if not m:
        return
    old = [int(v, 16) for v in m.group(1).replace(',', ' ').split()]
    new = sorted(old + [0x0101056d])
    text = text.replace(m.group(0), 'ColorStateListItem={\n      ' + ', '.join(f'0x{v:08x}' for v in new) + '\n    }')
    text = re.sub(r'ColorStateListItem_(\w+)=(\d+);', lambda f: f'ColorStateListItem_{f.group(1)}={new.index(old[int(f.group(2))])};', text)
    text = text.replace('public static final int ColorStateListItem_alpha=',
                        f'public static final int ColorStateListItem_android_lStar={new.index(0x0101056d)};\n'
                        '    public static final int ColorStateListItem_alpha=')
    open(r, 'w').write(text)


def fill_r_values():
    linked = {}
    for line in open(f'{T}/R.txt'):
        parts = line.split()
        if parts[0] == 'int':
            linked[(parts[1], parts[2])] = parts[3]
    for r in glob.glob(f'{T}/src/com/lorrabex/*/R.java'):
        kind, out = None, []
        for line in open(r):
            m = re.search(r'class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.search(r'static int (\w+);', line)
            if m and (kind, m.group(1)) in linked:
                line = line.replace(f'{m.group(1)};', f'{m.group(1)} = {linked[(kind, m.group(1))]};')
            out.append(line)
        open(r, 'w').write(''.join(out))


def link_resources():
    os.makedirs(f'{T}/flat', exist_ok=True)
    inputs = []
    for res in sorted(glob.glob(f'{T}/aar-res/*/res')) + ['src/main/res']:
        name = res.split('/')[-2] if res.startswith(T) else 'app'
        out = f'{T}/flat/{name}.zip'
        if name == 'app' or not os.path.exists(out):
            subprocess.run(['aapt2', 'compile', '--dir', res, '-o', out], check=True)
        inputs += ['-R', out]
    stable_ids()
    shutil.rmtree(f'{T}/generated-sources/r', ignore_errors=True)
    os.makedirs(f'{T}/generated-sources/r')
    packages = set(EXTRA_PACKAGES)
    for manifest in glob.glob(f'{T}/aar-res/*/AndroidManifest.xml'):
        packages.update(re.findall(r'package="([\w.]+)"', open(manifest).read()))
    subprocess.run(['aapt2', 'link', '-o', f'{T}/resources.apk', '-I', FRAMEWORK, '--manifest',
                    'src/main/AndroidManifest.xml', '--auto-add-overlay', '--no-version-vectors', '--warn-manifest-validation',
                    '--stable-ids', f'{T}/stable-ids.txt', '--java', f'{T}/generated-sources/r',
                    '--extra-packages', ':'.join(sorted(packages)), '--output-text-symbols', f'{T}/R.txt'] + inputs,
                   check=True)
    for r in glob.glob(f'{T}/generated-sources/r/**/R.java', recursive=True):
        add_lstar(r)
    # the checked-in R.java of com.lorrabex.* stand in the sources
    shutil.rmtree(f'{T}/generated-sources/r/com/lorrabex', ignore_errors=True)
    fill_r_values()
    config = f'{T}/test-classes/com/android/tools'
    os.makedirs(config, exist_ok=True)
    root = os.getcwd()
    with open(f'{config}/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={root}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={root}/{T}/resources.apk\n'
                f'android_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    unpack_aars()
    copy_sources()
    link_resources()
