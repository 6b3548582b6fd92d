#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt, as the Android build would: src/main/res and the AARs'
resources (unpacked by android-libs) are linked against the framework into target/resources.ap_, which
Robolectric loads through test_config.properties. R classes are written for the libraries' packages; the
app's own R.java files are in the tree, and each resource in src/main/res keeps the id they give it,
pinned in a generated public.xml.
"""
import glob
import os
import re
import shutil
import subprocess
import xml.etree.ElementTree as ET

APP = os.path.dirname(os.path.abspath(__file__))
MAIN = os.path.normpath(os.path.join(APP, '..', 'src', 'main'))
RES = os.path.join(MAIN, 'res')
LIBS = os.path.normpath(os.path.join(APP, '..', 'android-libs', 'target', 'aar'))
OUT = os.path.join(APP, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages of the app's own sources whose code imports an R of that package (built with the app's resources).
OWN_R_PACKAGES = ['ru.ixrenia.sdk']
VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}


def ids_in_tree():
    """(type, name) -> id, read from every R.java under src/main/java."""
    ids = {}
    for path in glob.glob(MAIN + '/java/**/R.java', recursive=True):
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind:
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def shipped():
    """(type, name as written) of every resource in src/main/res."""
    names = set()
    for folder in sorted(os.listdir(RES)):
        kind = folder.split('-')[0]
        for file in sorted(os.listdir(os.path.join(RES, folder))):
            path = os.path.join(RES, folder, file)
            if kind == 'values':
                for e in ET.parse(path).getroot():
                    t = e.get('type') if e.tag == 'item' else VALUE_TYPES.get(e.tag, e.tag)
                    if t:
                        names.add((t, e.get('name')))
                continue
            names.add((kind, file.split('.')[0]))
            if file.endswith('.xml'):
                names.update(('id', n) for n in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
    return names


def write_public(public_dir):
    ids = ids_in_tree()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for kind, name in sorted(shipped()):
        key = (kind, name.replace('.', '_'))
        if key in ids:
            lines.append(f'    <public type="{kind}" name="{name}" id="0x{ids[key]:08x}"/>')
    lines.append('</resources>')
    os.makedirs(os.path.join(public_dir, 'values'), exist_ok=True)
    with open(os.path.join(public_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
STYLEABLE = re.compile(r'<declare-styleable.*?</declare-styleable>', re.S)
ATTR = re.compile(r'\s*<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True)
    return set(re.findall(r'android:attr/(\w+)', dump.stdout))


FRAMEWORK_ATTRS = framework_attrs()


def dedupe_attrs(block):
    seen = set()

    def keep_first(m):
        name = m.group(1)
        if name in seen or name.startswith('android:') and name[8:] not in FRAMEWORK_ATTRS:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return ATTR.sub(keep_first, block.group(0))


def lib_resources(lib, macros, dest):
    """A copy of an AAR's res folder in the form aapt (v1) reads: <id> tags become id items, macros are
    written out where they are used, an attribute named twice in one styleable is kept once, framework attributes newer than
    the framework it links against are left out of styleables, framework
    attributes are not given a format again, a fraction dimen is a fraction item, and layouts declare the ids they name before their use."""
    os.makedirs(dest)
    for folder in os.listdir(lib + '/res'):
        source, target = os.path.join(lib, 'res', folder), os.path.join(dest, folder)
        os.makedirs(target)
        for file in os.listdir(source):
            text = open(os.path.join(source, file), encoding='utf-8', errors='surrogateescape').read() \
                if file.endswith('.xml') else ''
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', MACRO.sub('', text))
                text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
                text = STYLEABLE.sub(dedupe_attrs, text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            elif '@macro/' in text or '@id/' in text:
                text = text.replace('@id/', '@+id/')
            else:
                os.symlink(os.path.join(source, file), os.path.join(target, file))
                continue
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            with open(os.path.join(target, file), 'w', encoding='utf-8', errors='surrogateescape') as f:
                f.write(text)


def libraries():
    """Each unpacked AAR's resources, and the packages whose R classes its code reads."""
    folders, packages, macros = [], [], {}
    for values in glob.glob(LIBS + '/*/res/values*/*.xml'):
        macros.update(MACRO.findall(open(values, encoding='utf-8').read()))
    for lib in sorted(glob.glob(LIBS + '/*')):
        if os.path.isdir(lib + '/res'):
            folders.append(os.path.join(OUT, 'lib-res', os.path.basename(lib)))
            lib_resources(lib, macros, folders[-1])
        r_txt = lib + '/R.txt'
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(ET.parse(lib + '/AndroidManifest.xml').getroot().get('package'))
    return folders, sorted(set(packages))


def main():
    public_dir = os.path.join(OUT, 'public-res')
    generated = os.path.join(OUT, 'generated-sources', 'r')
    shutil.rmtree(public_dir, ignore_errors=True)
    shutil.rmtree(generated, ignore_errors=True)
    shutil.rmtree(os.path.join(OUT, 'lib-res'), ignore_errors=True)
    os.makedirs(generated)
    write_public(public_dir)
    folders, packages = libraries()
    packages = sorted(set(packages + OWN_R_PACKAGES))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', MAIN + '/AndroidManifest.xml', '-I', FRAMEWORK,
           '-S', public_dir, '-S', RES]
    for folder in folders:
        cmd += ['-S', folder]
    if os.path.isdir(MAIN + '/assets'):
        cmd += ['-A', MAIN + '/assets']
    cmd += ['-F', OUT + '/resources.ap_', '-J', generated, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    # The app's own R classes are in the tree.
    os.remove(os.path.join(generated, 'ru', 'quadavan', 'superdelivery', 'R.java'))
    config = os.path.join(OUT, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_merged_manifest={MAIN}/AndroidManifest.xml\n'
                f'android_resource_apk={OUT}/resources.ap_\n'
                f'android_merged_assets={MAIN}/assets\n'
                'android_custom_package=ru.quadavan.superdelivery\n')


if __name__ == '__main__':
    main()
