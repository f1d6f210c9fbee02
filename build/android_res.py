#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): Maven puts no AAR on a class path, so this unpacks
the AARs that maven-dependency-plugin copied into target/aar (classes into target/classes, test
ones into target/test-classes), and links the app's and the AARs' resources with Debian's aapt into
R sources and target/resources.ap_ for Robolectric."""
import glob, os, re, subprocess, sys, zipfile

TARGET = 'target'
APP_PACKAGES = ['com.raldator.teleprompter.ui', 'com.raldator.menstruation_calculator',
                'com.raldator.scheduling_calendar.ui', 'com.raldator.meetingrecorder.ui']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(aar, out):
    for name in aar.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zipfile.ZipFile(aar.open(name)) as jar:
                for entry in jar.namelist():
                    if entry.endswith('.class'):
                        jar.extract(entry, out)


def fix_values(text):
    # Debian's aapt v1 rejects <id name=".."/> and formats on attrs in the android namespace.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<attr format="[^"]*" (name="android:[^"]+")|(<attr name="android:[^"]+") format="[^"]*"',
                  lambda m: '<attr ' + m.group(1) if m.group(1) else m.group(2), text)


def main():
    res_dirs, packages = ['src/main/res'], list(APP_PACKAGES)
    for kind, out in (('main', TARGET + '/classes'), ('test', TARGET + '/test-classes')):
        for path in sorted(glob.glob(f'{TARGET}/aar/{kind}/*.aar')):
            with zipfile.ZipFile(path) as aar:
                unpack_classes(aar, out)
                if kind == 'test':
                    continue
                names = aar.namelist()
                res_root = f'{TARGET}/aar-res/{os.path.basename(path)[:-4]}'
                for name in names:
                    if name.startswith('res/') and not name.endswith('/'):
                        dest = os.path.join(res_root, name)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        data = aar.read(name)
                        if name.startswith('res/values') and name.endswith('.xml'):
                            data = fix_values(data.decode('utf-8')).encode('utf-8')
                        with open(dest, 'wb') as f:
                            f.write(data)
                if os.path.isdir(res_root + '/res'):
                    res_dirs.append(res_root + '/res')
                if 'R.txt' in names and aar.read('R.txt').strip():
                    manifest = aar.read('AndroidManifest.xml').decode('utf-8')
                    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    r_dir = TARGET + '/generated-sources/r'
    os.makedirs(r_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '--extra-packages', ':'.join(dict.fromkeys(packages)),
           '-J', r_dir, '-F', TARGET + '/resources.ap_']
    for res in res_dirs:
        cmd += ['-S', res]
    sys.exit(subprocess.call(cmd))


if __name__ == '__main__':
    main()
