// Stand-in for the NLM RxNav and RxImage servers, for the tests and the example: it answers the
// requests this library sends, each looked up or computed from stubs/rxnav-data.json and the
// request, and nothing else. Run: node stubs/rxnav-stub.js PORT (0 takes a free port); it listens
// on 127.0.0.1 and prints the port it got.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'rxnav-data.json'), 'utf8'));

const uniq = list => [...new Set(list)];
const same = (a, b) => String(a).toLowerCase() === String(b).toLowerCase();
// a '+'-joined list parameter arrives as words split by spaces
const list = (q, key) => (q.get(key) || '').split(' ').filter(Boolean);
const round = x => Math.round(x * 100) / 100;

// RxNorm concepts, their relations (each one also read in reverse) and their names in every source
const concepts = new Map(data.concepts.map(c => [c.rxcui, Object.assign({ status: 'Active' }, c)]));
const concept = id => concepts.get(id);
const mini = c => ({ rxcui: c.rxcui, name: c.name, tty: c.tty });
const properties = c => ({ rxcui: c.rxcui, name: c.name, synonym: c.synonym || '', tty: c.tty, language: 'ENG', suppress: 'N' });
const relations = data.relations.flatMap(([a, rela, b]) => [[a, rela, b], [b, data.inverse[rela], a]]);
const related = id => relations.filter(r => r[0] === id).map(([, rela, b]) => ({ rela, c: concept(b) }));
const atoms = data.concepts.map(c => [c.rxcui, c.name, 'RXNORM']).concat(data.atoms);
const propertyRows = data.concepts.flatMap(c => [[c.rxcui, 'NAMES', 'RxNorm Name', c.name], [c.rxcui, 'ATTRIBUTES', 'TTY', c.tty]])
	.concat(data.properties);
const propConcept = p => ({ propCategory: p[1], propName: p[2], propValue: p[3] });

// the concepts reached from id in at most two steps through the given relations
function reach(id, relas) {
	let found = [], edge = [id];
	for (let step = 0; step < 2; step++) {
		edge = relations.filter(r => edge.includes(r[0]) && relas.includes(r[1])).map(r => r[2]);
		found = found.concat(edge);
	}
	return uniq(found).map(concept);
}
const ingredients = id => concept(id) && concept(id).tty === 'IN' ? [concept(id)] : reach(id, data.toIngredient).filter(c => c.tty === 'IN');
const ingredientIds = id => ingredients(id).map(c => c.rxcui);
// the given drugs and their ingredients
const withIngredients = ids => uniq(ids.flatMap(id => [id, ...ingredientIds(id)]));
const products = id => reach(id, data.toIngredient.map(r => data.inverse[r])).filter(c => data.drugTtys.includes(c.tty));
const named = name => data.concepts.filter(c => same(c.name, name));
// items grouped as [{tty or rela: value, conceptProperties: [...]}]
const grouped = (items, name, key, value) => uniq(items.map(key))
	.map(k => ({ [name]: k, conceptProperties: items.filter(x => key(x) === k).map(value) }));
const byTty = cs => grouped(cs, 'tty', c => c.tty, properties);

function distance(a, b) {
	a = a.toLowerCase();
	b = b.toLowerCase();
	let row = [...Array(b.length + 1).keys()];
	for (let i = 1; i <= a.length; i++) {
		const next = [i];
		for (let j = 1; j <= b.length; j++) {
			next[j] = Math.min(row[j] + 1, next[j - 1] + 1, row[j - 1] + (a[i - 1] === b[j - 1] ? 0 : 1));
		}
		row = next;
	}
	return row[b.length];
}
const suggest = (term, names) => uniq(names.map(n => n.toLowerCase())).map(n => [n, distance(term, n)])
	.filter(([, d]) => d <= 2).sort((x, y) => x[1] - y[1]).map(x => x[0]);

// NDCs: an entry of history is [rxcui, first month, last month]; the last entry tells the status
const last = n => n.history[n.history.length - 1];
const active = n => last(n)[2] === data.current;
const activeRxcui = id => concept(id).status === 'Remapped' ? concept(id).remappedTo[0] : concept(id).status === 'Active' ? id : '';
const codes = data.ndcs.map(n => ['NDC', n.ndc11, last(n)[0], 'RXNORM']).concat(data.codes);
// an NDC written with dashes (5-4-2, 4-4-2, 5-3-2, or a product 5-4) as 11 or 9 plain digits
function digits(ndc) {
	const p = ndc.split('-');
	return p.length === 1 ? ndc : p[0].padStart(5, '0') + p[1].padStart(4, '0') + (p[2] ? p[2].padStart(2, '0') : '');
}
// the whole package must match where asked or where a package is given; else the product
function ndcMatches(given, ndc11, wholePackage) {
	const d = digits(given);
	return wholePackage ? d === ndc11 : d.slice(0, 9) === ndc11.slice(0, 9);
}
const ndc = value => data.ndcs.find(n => n.ndc11 === digits(value));

// drug classes: [classId, className, classType, parentId]; members: [classId, rxcui, relaSource, rela]
const drugClass = id => data.classes.find(k => k[0] === id);
const minClass = k => ({ classId: k[0], className: k[1], classType: k[2] });
const children = id => data.classes.filter(k => k[3] === id);
const descendants = id => children(id).flatMap(k => [k[0], ...descendants(k[0])]);
function ancestors(id) {
	const line = [];
	for (let k = drugClass(id); k; k = drugClass(k[3])) line.unshift(k);
	return line;
}
const memberRows = (classIds, source, relas) => data.members.filter(m => classIds.includes(m[0])
	&& (!source || same(m[2], source)) && (!relas.length || relas.some(r => same(r, m[3]))));
const memberSet = (id, source, relas) => uniq(memberRows([id, ...descendants(id)], source, relas).map(m => m[1]));
const drugMembers = ids => ({ drugMember: ids.map(id => ({ minConcept: mini(concept(id)) })) });
const classInfo = rows => ({ rxclassDrugInfoList: { rxclassDrugInfo: rows.map(m => ({
	minConcept: mini(concept(m[1])), rxclassMinConceptItem: minClass(drugClass(m[0])), rela: m[3], relaSource: m[2] })) } });
const classesOf = (ids, q) => {
	const drugs = withIngredients(ids);
	return classInfo(memberRows(data.classes.map(k => k[0]), q.get('relaSource'), list(q, 'relas')).filter(m => drugs.includes(m[1])));
};
const ofTypes = (q, k) => !q.has('classTypes') || list(q, 'classTypes').some(t => same(t, k[2]));
const scores = (a, b, type) => {
	const both = a.filter(x => b.includes(x)).length;
	return { both, equivalence: both ? both / uniq(a.concat(b)).length : 0, inclusion: both ? both / (type === '2' ? a.length : b.length) : 0 };
};
// classes whose members overlap the drug set a, at or above both thresholds, ranked by
// scoreType: 0 by equivalence, 1 by how much of theirs is in a, 2 by how much of a is in theirs
function similar(a, q, exclude) {
	const type = q.get('scoreType') || '0', key = type === '0' ? 'equivalence' : 'inclusion';
	const least = name => Number(q.get(name) || 0);
	const found = data.classes.filter(k => k[0] !== exclude)
		.map(k => Object.assign({ k }, scores(a, memberSet(k[0], q.get('relaSource'), list(q, 'rela')), type)))
		.filter(e => e.both && e.equivalence >= least('equivalenceThreshold') && e.inclusion >= least('inclusionThreshold'))
		.sort((x, y) => y[key] - x[key]).slice(0, Number(q.get('top') || 10));
	return { similarityEntityList: { similarityEntity: found.map((e, i) => ({ rankClass: String(i + 1),
		equivalenceScore: round(e.equivalence), inclusionScore: round(e.inclusion), rxclassMinConceptItem: minClass(e.k) })) } };
}
const classTree = k => Object.assign({ rxclassMinConceptItem: minClass(k) },
	children(k[0]).length ? { rxclassTree: children(k[0]).map(classTree) } : {});

// interactions: [source, rxcui, rxcui, severity, description] between ingredients
const sources = q => list(q, 'sources').length ? list(q, 'sources') : data.interactionSources.map(s => s.name);
const pair = i => ({ interactionConcept: [i[1], i[2]].map(id => ({ minConceptItem: mini(concept(id)) })), severity: i[3], description: i[4] });

function rxterms(id) {
	const t = data.rxterms.find(r => r.rxcui === id);
	if (!t) return null;
	const c = concept(id), generic = related(id).find(r => r.rela === 'tradename_of');
	const brand = related(id).find(r => r.c.tty === 'BN'), form = related(id).find(r => r.rela === 'has_dose_form');
	return Object.assign({ brandName: brand ? brand.c.name : '', synonym: c.synonym || '', fullName: c.name,
		fullGenericName: (generic ? generic.c : c).name, termType: c.tty, genericRxcui: generic ? generic.c.rxcui : '0',
		rxnormDoseForm: form ? form.c.name : '', suppress: '' }, t);
}

function images(q, origin, resource) {
	const want = (key, value) => !q.has(key) || same(q.get(key), value);
	const found = data.images.map(img => Object.assign({ active: active(ndc(img.ndc11)) }, img)).filter(img =>
		img.active === (q.get('inactive') !== '1')
		&& (!q.has('ndc') || ndcMatches(q.get('ndc'), img.ndc11, q.get('matchPackSize') === '1')
			|| q.get('matchRelabeled') === '1' && (img.relabeledNdcs || []).some(n => ndcMatches(q.get('ndc'), n, false)))
		&& ['id', 'rxcui', 'color', 'shape', 'imprint', 'imprintType', 'score', 'rootId'].every(key => want(key, img[key]))
		&& want('name', concept(img.rxcui).name) && want('setId', ndc(img.ndc11).splSetId)
		&& (!q.has('imprintColor') || list(q, 'imprintColor').some(c => same(c, img.imprintColor)))
		&& (!q.has('size') || Math.abs(img.size - q.get('size')) <= Number(q.get('sizeT') || 0))
		&& list(q, 'parse').every(word => img.imprint.toLowerCase().split(';').includes(word.toLowerCase())));
	const size = Number(q.get('rPageSize') || found.length), start = (Number(q.get('rPage') || 1) - 1) * size;
	const page = found.slice(0, Number(q.get('rLimit') || found.length)).slice(start, start + size);
	const resolution = q.get('resolution') || 'full';
	const ndcsOf = (img, status) => data.ndcs.filter(n => last(n)[0] === img.rxcui && active(n) === status).map(n => n.ndc11);
	return { replyStatus: { success: true, imageCount: page.length, totalImageCount: found.length },
		nlmRxImages: page.map(img => Object.assign({ id: img.id, ndc11: img.ndc11, rxcui: img.rxcui, name: concept(img.rxcui).name,
			splSetId: ndc(img.ndc11).splSetId, labeler: ndc(img.ndc11).props.LABELER, status: img.active ? 'active' : 'inactive',
			imageUrl: `${origin}/images/${resource}/${resolution}/${img.file}${resource === 'rxnav' ? '_nlm' : ''}.jpg` },
			q.get('includeActive') === '1' ? { activeNdcs: ndcsOf(img, true) } : {},
			q.get('includeInactive') === '1' ? { inactiveNdcs: ndcsOf(img, false) } : {},
			q.get('includeIngredients') === '1' ? { ingredients: ingredients(img.rxcui).map(mini) } : {},
			q.get('includeMpc') === '1' ? { mpc: { shape: img.shape, color: img.color, imprint: img.imprint, size: img.size } } : {})) };
}

const routes = {
	'/REST/version': () => data.version,
	'/REST/termtypes': () => ({ termTypeList: { termType: uniq(data.concepts.map(c => c.tty)) } }),
	'/REST/sourcetypes': () => ({ sourceTypeList: { sourceName: uniq(atoms.map(a => a[2]).concat(codes.map(c => c[3]))) } }),
	'/REST/': () => ({ resourceList: { resource: Object.keys(routes) } }),
	'/REST/relatypes': () => ({ relationTypeList: { relationType: uniq(relations.map(r => r[1])) } }),
	'/REST/allconcepts': q => ({ minConceptGroup: { minConcept: data.concepts.filter(c => list(q, 'tty').includes(c.tty)).map(mini) } }),
	'/REST/idtypes': () => ({ idTypeList: { idName: uniq(codes.map(c => c[0])) } }),
	'/REST/propCategories': () => ({ propCategoryList: { propCategory: uniq(propertyRows.map(p => p[1])) } }),
	'/REST/propnames': () => ({ propNameList: { propName: uniq(propertyRows.map(p => p[2])) } }),
	'/REST/displaynames': () => ({ displayTermsList: { term: uniq(data.concepts.map(c => c.name.toLowerCase())) } }),
	'/REST/drugs': q => ({ drugGroup: { name: q.get('name'), conceptGroup: byTty(uniq(named(q.get('name')).flatMap(c => products(c.rxcui)))) } }),
	'/REST/approximateTerm': q => {
		const term = q.get('term'), best = new Map();
		atoms.map(([rxcui, name]) => ({ rxcui, name, score: Math.round(100 * (1 - distance(term, name) / Math.max(term.length, name.length, 1))) }))
			.forEach(c => { if (!best.has(c.rxcui) || best.get(c.rxcui).score < c.score) best.set(c.rxcui, c); });
		const found = [...best.values()].filter(c => q.get('option') === '1' || c.score >= 50).sort((x, y) => y.score - x.score)
			.slice(0, Number(q.get('maxEntries') || 20));
		const ranks = uniq(found.map(c => c.score));
		return { approximateGroup: { inputTerm: term, candidate: found.map(c => ({ rxcui: c.rxcui, name: c.name,
			score: String(c.score), rank: String(ranks.indexOf(c.score) + 1) })) } };
	},
	'/REST/brands': q => ({ brandGroup: { conceptProperties: data.concepts.filter(c => c.tty === 'BN'
		&& list(q, 'ingredientids').every(id => ingredientIds(c.rxcui).includes(id))).map(properties) } }),
	'/REST/ndcproperties': q => ({ ndcPropertyList: { ndcProperty: data.ndcs.filter(n => ndcMatches(q.get('id'), n.ndc11, digits(q.get('id')).length !== 9)
		|| [last(n)[0], n.splSetId].includes(q.get('id'))).map(n => ({
		ndcItem: n.ndc11, ndc9: n.ndc10.split('-').slice(0, 2).join('-'), ndc10: n.ndc10, rxcui: last(n)[0], splSetIdItem: n.splSetId,
		packagingList: { packaging: n.packaging },
		propertyConceptList: { propertyConcept: Object.entries(n.props).map(([propName, propValue]) => ({ propName, propValue })) } })) } }),
	'/REST/ndcstatus': q => {
		const n = ndc(q.get('ndc'));
		if (!n) return { ndcStatus: {} };
		const history = n.history.filter(h => h[2] >= (q.get('start') || '') && h[1] <= (q.get('end') || '999999'));
		const rxcui = activeRxcui(last(n)[0]);
		return { ndcStatus: Object.assign({ ndc11: n.ndc11, status: active(n) ? 'ACTIVE' : 'OBSOLETE', rxcui, conceptName: rxcui ? concept(rxcui).name : '',
			ndcHistory: (q.get('history') === '1' ? history : history.slice(-1)).map(h => ({ activeRxcui: activeRxcui(h[0]), originalRxcui: h[0], startDate: h[1], endDate: h[2] })) },
			q.get('altpkg') === '1' ? { alternateNdc: data.ndcs.filter(o => o !== n && ndcMatches(o.ndc11, n.ndc11, false)).map(o => o.ndc11) } : {}) };
	},
	'/REST/spellingsuggestions': q => ({ suggestionGroup: { name: q.get('name'), suggestionList: { suggestion: suggest(q.get('name'), atoms.map(a => a[1])) } } }),
	'/REST/rxcui/': q => {
		if (q.has('idtype')) {
			return { idGroup: { rxnormId: uniq(codes.filter(c => same(c[0], q.get('idtype')) && c[1] === q.get('id') && (q.get('allsrc') === '1' || c[3] === 'RXNORM')).map(c => c[2])) } };
		}
		const name = q.get('name'), search = q.get('search') || '0';
		const found = atoms.filter(([rxcui, atom, sab]) => (q.get('allsrc') === '1' ? !q.has('srclist') || list(q, 'srclist').includes(sab)
			: sab === 'RXNORM' && concept(rxcui).status === 'Active')
			&& (search === '0' ? atom === name : search === '1' ? same(atom, name) : distance(atom, name) <= 2));
		return { idGroup: { name, rxnormId: uniq(found.map(a => a[0])) } };
	},
	'/REST/rxcui/{id}/filter': (q, id) => propertyRows.some(p => p[0] === id && same(p[2], q.get('propName'))
		&& (!q.has('propValues') || list(q, 'propValues').some(v => same(v, p[3])))) ? { rxcui: id } : {},
	'/REST/rxcui/{id}/allhistoricalndcs': (q, id) => {
		const level = q.get('history') || '2';
		const times = status => data.ndcs.flatMap(n => n.history.filter(h => status === 'direct' ? h[0] === id
			: concept(h[0]).status === 'Remapped' && concept(h[0]).remappedTo.includes(id))
			.filter(h => level !== '0' || h[2] === data.current).map(h => ({ ndc: [n.ndc11], startDate: h[1], endDate: h[2] })));
		const statuses = level === '2' ? ['direct', 'indirect'] : ['direct'];
		return { historicalNdcConcept: { historicalNdcTime: statuses.map(status => ({ status, rxcui: id, ndcTime: times(status) })).filter(t => t.ndcTime.length) } };
	},
	'/REST/rxcui/{id}/allProperties': (q, id) => ({ propConceptGroup: { propConcept: propertyRows.filter(p => p[0] === id
		&& list(q, 'prop').some(c => same(c, 'all') || same(c, p[1]))).map(propConcept) } }),
	'/REST/rxcui/{id}/allrelated': (q, id) => ({ allRelatedGroup: { rxcui: id, conceptGroup: byTty(related(id).map(r => r.c)) } }),
	'/REST/rxcui/{id}/ndcs': (q, id) => ({ ndcGroup: { rxcui: concept(id) ? id : null,
		ndcList: { ndc: data.ndcs.filter(n => active(n) && last(n)[0] === id).map(n => n.ndc11) } } }),
	'/REST/rxcui/{id}/related': (q, id) => {
		const rels = related(id).filter(r => q.has('rela') ? list(q, 'rela').includes(r.rela) : list(q, 'tty').includes(r.c.tty));
		return { relatedGroup: { rxcui: id, conceptGroup: q.has('rela')
			? grouped(rels, 'rela', r => r.rela, r => properties(r.c)) : byTty(rels.map(r => r.c)) } };
	},
	'/REST/rxcui/{id}/properties': (q, id) => concept(id) ? { properties: properties(concept(id)) } : {},
	'/REST/rxcui/{id}/status': (q, id) => {
		const c = concept(id);
		if (!c) return { rxcuiStatus: {} };
		const now = c.status === 'Remapped' ? c.remappedTo : c.status === 'Active' ? [id] : [];
		return { rxcuiStatus: { status: c.status, minConceptGroup: { minConcept: now.map(r => mini(concept(r))) } } };
	},
	'/REST/rxcui/{id}/property': (q, id) => ({ propConceptGroup: { propConcept: propertyRows.filter(p => p[0] === id && same(p[2], q.get('propName')))
		.map(propConcept) } }),

	'/REST/interaction/version': () => ({ sourceVersionList: { sourceVersion: data.interactionSources.map(s => `${s.name} ${s.version}`) } }),
	'/REST/interaction/sources': () => ({ sourceList: { source: data.interactionSources.map(s => s.name) } }),
	'/REST/interaction/interaction': q => {
		const c = concept(q.get('rxcui')), mine = c ? ingredientIds(c.rxcui) : [];
		const groups = sources(q).map(sourceName => ({ sourceName, interactionType: [{ minConceptItem: c && mini(c),
			interactionPair: data.interactions.filter(i => i[0] === sourceName && (mine.includes(i[1]) || mine.includes(i[2]))).map(pair) }] }))
			.filter(g => g.interactionType[0].interactionPair.length);
		return groups.length ? { interactionTypeGroup: groups } : {};
	},
	'/REST/interaction/list': q => {
		const drugs = list(q, 'rxcuis').map(concept).filter(Boolean);
		const between = (i, a, b) => ingredientIds(a.rxcui).includes(i[1]) && ingredientIds(b.rxcui).includes(i[2]);
		const groups = sources(q).map(sourceName => ({ sourceName, fullInteractionType: drugs.flatMap((a, x) => drugs.slice(x + 1).map(b => ({
			minConcept: [mini(a), mini(b)],
			interactionPair: data.interactions.filter(i => i[0] === sourceName && (between(i, a, b) || between(i, b, a))).map(pair) })))
			.filter(t => t.interactionPair.length) })).filter(g => g.fullInteractionType.length);
		return groups.length ? { fullInteractionTypeGroup: groups } : {};
	},

	'/REST/rxclass/class/byId': q => ({ rxclassMinConceptList: { rxclassMinConcept: data.classes.filter(k => k[0] === q.get('classId')).map(minClass) } }),
	'/REST/rxclass/class/byName': q => ({ rxclassMinConceptList: { rxclassMinConcept: data.classes.filter(k => same(k[1], q.get('className'))
		&& ofTypes(q, k)).map(minClass) } }),
	'/REST/rxclass/classTypes': () => ({ classTypeList: { classTypeName: uniq(data.classes.map(k => k[2])) } }),
	'/REST/rxclass/allClasses': q => ({ rxclassMinConceptList: { rxclassMinConcept: data.classes.filter(k => ofTypes(q, k)).map(minClass) } }),
	'/REST/rxclass/class/byRxcui': q => classesOf([q.get('rxcui')], q),
	'/REST/rxclass/class/byDrugName': q => classesOf(named(q.get('drugName')).map(c => c.rxcui), q),
	'/REST/rxclass/classContext': q => ({ classPathList: { classPath: drugClass(q.get('classId'))
		? [{ rxclassMinConcept: ancestors(q.get('classId')).map(minClass) }] : [] } }),
	'/REST/rxclass/classGraph': q => {
		const line = ancestors(q.get('classId')).filter(k => !q.has('source') || same(data.classSources[k[2]], q.get('source')));
		return { rxclassGraph: { rxclassMinConceptItem: line.map(minClass),
			rxclassEdge: line.slice(1).map((k, i) => ({ classId1: k[0], rela: 'isa', classId2: line[i][0] })) } };
	},
	'/REST/rxclass/classMembers': q => {
		const id = q.get('classId'), ttys = list(q, 'ttys');
		const rows = memberRows(q.get('trans') === '1' ? [id, ...descendants(id)] : [id], q.get('relaSource'), list(q, 'rela'))
			.filter(m => !ttys.length || ttys.includes(concept(m[1]).tty));
		return { drugMemberGroup: { drugMember: rows.map(m => ({ minConcept: mini(concept(m[1])), nodeAttr: [
			{ attrName: 'SourceId', attrValue: m[0] }, { attrName: 'SourceName', attrValue: drugClass(m[0])[1] },
			{ attrName: 'Relation', attrValue: m[3] }, { attrName: 'RelaSource', attrValue: m[2] }] })) } };
	},
	'/REST/rxclass/classTree': q => ({ rxclassTree: drugClass(q.get('classId')) ? [classTree(drugClass(q.get('classId')))] : [] }),
	'/REST/rxclass/relas': q => ({ relaList: { rela: uniq(memberRows(data.classes.map(k => k[0]), q.get('relaSource'), []).map(m => m[3]).filter(Boolean)) } }),
	'/REST/rxclass/relaSources': () => ({ relaSourceList: { relaSourceName: uniq(data.members.map(m => m[2])) } }),
	'/REST/rxclass/class/similar': q => similar(memberSet(q.get('classId'), q.get('relaSource'), list(q, 'rela')), q, q.get('classId')),
	'/REST/rxclass/class/similarByRxcuis': q => similar(withIngredients(list(q, 'rxcuis')), q, null),
	'/REST/rxclass/class/similarInfo': q => {
		const a = memberSet(q.get('classId1'), q.get('relaSource1'), list(q, 'rela1'));
		const b = memberSet(q.get('classId2'), q.get('relaSource2'), list(q, 'rela2'));
		const s = scores(a, b, '1'), k1 = drugClass(q.get('classId1')), k2 = drugClass(q.get('classId2'));
		return { similarityMember: { rxclassMinConceptItem1: k1 && minClass(k1), rxclassMinConceptItem2: k2 && minClass(k2),
			equivalenceScore: round(s.equivalence), inclusionScore: round(s.inclusion), drugs1: drugMembers(a.filter(x => !b.includes(x))),
			drugs2: drugMembers(b.filter(x => !a.includes(x))), drugs12: drugMembers(a.filter(x => b.includes(x))) } };
	},
	'/REST/rxclass/spellingsuggestions': q => ({ suggestionList: { suggestion: suggest(q.get('term'),
		same(q.get('type'), 'CLASS') ? data.classes.map(k => k[1]) : atoms.map(a => a[1])) } }),

	'/REST/RxTerms/version': () => ({ rxtermsVersion: data.rxtermsVersion }),
	'/REST/RxTerms/rxcui/{id}/name': (q, id) => ({ displayGroup: rxterms(id) ? { displayName: rxterms(id).displayName } : {} }),
	'/REST/RxTerms/allconcepts': () => ({ minConceptGroup: { minConcept: data.rxterms.map(t => rxterms(t.rxcui))
		.map(t => ({ fullName: t.fullName, termType: t.termType, rxcui: t.rxcui })) } }),
	'/REST/RxTerms/rxcui/{id}/allinfo': (q, id) => rxterms(id) ? { rxtermsProperties: rxterms(id) } : {},

	'/api/rximage/1/rxbase': (q, id, origin) => images(q, origin, 'rxbase'),
	'/api/rximage/1/rxnav': (q, id, origin) => images(q, origin, 'rxnav'),
};
const patterns = Object.keys(routes).map(key => [key, new RegExp('^' + key.replace('{id}', '([^/]+)') + '$')]);

const server = http.createServer((req, res) => {
	const url = new URL(req.url, `http://${req.headers.host}`);
	const route = req.method === 'GET' && patterns.find(([, pattern]) => pattern.test(url.pathname));
	let status = 200, body;
	if (!route) {
		status = 404;
		body = { error: `not served by the stand-in: ${req.method} ${url.pathname}` };
	} else {
		try {
			body = routes[route[0]](url.searchParams, decodeURIComponent((url.pathname.match(route[1])[1]) || ''), url.origin);
		} catch (e) {
			status = 400;
			body = { error: String(e.message) };
		}
	}
	res.writeHead(status, { 'Content-Type': 'application/json' });
	res.end(JSON.stringify(body));
});
server.listen(Number(process.argv[2] || 0), '127.0.0.1', () => console.log(server.address().port));
